/*
 * Carries one endpoint event as a Consumer: kinds 0 to 3 call a ConnectionListener, as
 * ConnectionEventDispatcher uses them, and every other kind calls a ConnectionListenerAdapter, as
 * ConnectionEventBridge uses them.
 */
package app.connect;

import app.endpoint.ServerEndpoint;

import java.util.function.Consumer;

public final class ListenerCall implements Consumer {
    public final int kind;
    public final ServerEndpoint endpoint;


    public ListenerCall(final ServerEndpoint endpoint, int kind) {
        this.kind = kind;
        this.endpoint = endpoint;
    }


    @Override
    public final void accept(final Object p1) {
        final ServerEndpoint logic = this.endpoint;
        // Each branch casts the listener, so the kind must match its type; kind 4 on a listener
        // that is not a ConnectionListenerAdapter throws ClassCastException.
        switch (kind) {
            case 0:
                ((ConnectionListener) p1).onHandshakeStarted(logic);
                return;
            case 1:
                ((ConnectionListener) p1).onDialStarted(logic);
                return;
            case 2:
                ((ConnectionListener) p1).onSocketOpened(logic);
                return;
            case 3:
                ((ConnectionListener) p1).onHandshakeCompleted(logic);
                return;
            case 4:
                ((ConnectionListenerAdapter) p1).onDialStarted(logic);
                return;
            // Connected is the only kind that makes two calls, onConnected then onStateChanged.
            case 5: {
                ConnectionListenerAdapter adapter = (ConnectionListenerAdapter) p1;
                adapter.onConnected(logic);
                adapter.onStateChanged();
                return;
            }
            case 6:
                ((ConnectionListenerAdapter) p1).onSocketOpened(logic);
                return;
            case 7:
                ((ConnectionListenerAdapter) p1).onConnectionFailed(logic);
                return;
            case 8:
                ((ConnectionListenerAdapter) p1).onDialFailed(logic);
                return;
            case 9:
                ((ConnectionListenerAdapter) p1).onHandshakeCompleted(logic);
                return;
            // Any value outside 0 to 9, including the 10 used by ConnectionEventBridge, means
            // handshake started.
            default:
                ((ConnectionListenerAdapter) p1).onHandshakeStarted(logic);
        }
    }
}
