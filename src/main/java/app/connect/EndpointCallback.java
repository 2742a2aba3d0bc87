/*
 * Runs on the scheduler for connect and failure events from ConnectionEventDispatcher: it first
 * updates the ClientConnectionManager's endpoint bookkeeping, then forwards the event to the
 * listener passed to accept.
 */
package app.connect;

import app.endpoint.ServerEndpoint;
import logging.Logger2;
import app.serial.SerializedValue;
import storage.Storage;

import java.util.HashMap;
import java.util.function.Consumer;

public final class EndpointCallback implements Consumer {
    public final int kind;
    public final ConnectionEventDispatcher dispatcher;
    public final ServerEndpoint endpoint;


    public EndpointCallback(final ConnectionEventDispatcher dispatcher, final ServerEndpoint endpoint, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.endpoint = endpoint;
    }


    @Override
    public final void accept(final Object p1) {
        final ConnectionEventDispatcher dispatcher = this.dispatcher;
        final ServerEndpoint server = this.endpoint;
        ConnectionListener listener = (ConnectionListener) p1;
        // Kind 0 is a connect, 1 a dial failure and any other value a connection failure; both
        // failure kinds go through onEndpointDialFailed, so the manager backs off and dials again
        // before the listener hears.
        switch (kind) {
            case 0: {
                ClientConnectionManager manager = dispatcher.manager;
                SucceededEndpointStore store = (SucceededEndpointStore) manager.currentEndpoint;
                // Saving under the store's lock keeps it from interleaving with
                // onEndpointDialFailed clearing the same store; if serializing fails, the error is
                // logged and the previous endpoint stays.
                synchronized (store) {
                    try {
                        SerializedValue value = com.bumptech.glide.c_2.t(server);
                        ((Storage) store.storage).putString("succeededServerEndpoint", value.toString());
                        store.endpoint = server;
                        store.changed = true;
                    } catch (Exception ex) {
                        ((Logger2) store.logger).error(ex);
                    }
                }
                ((HashMap) manager.endpointStates).clear();
                listener.onConnected(server);
                return;
            }
            case 1: {
                ClientConnectionManager manager = dispatcher.manager;
                ClientConnectionManager.onEndpointDialFailed(manager, server);
                listener.onDialFailed(server);
                return;
            }
            default:
                ClientConnectionManager manager = dispatcher.manager;
                ClientConnectionManager.onEndpointDialFailed(manager, server);
                listener.onConnectionFailed(server);
        }
    }
}
