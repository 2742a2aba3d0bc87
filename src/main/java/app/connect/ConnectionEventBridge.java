/*
 * Turns connection events into calls on a ConnectionClient's listeners, each wrapped as a
 * ListenerCall, LongListenerCall or ActionConsumer and passed to notifyListeners. Connect and
 * disconnect also set the client's stopping and reconnecting flags and update the shared
 * EndpointRegistry's current endpoint.
 */
package app.connect;

import app.endpoint.ServerEndpoint;
import app.registry.EndpointRegistry;
import app.tracking2.ActionConsumer;

import java.util.Objects;
import java.util.Optional;

public final class ConnectionEventBridge implements ConnectionListener
{
    public final ConnectionClient target;
    
    public ConnectionEventBridge(final ConnectionClient target) {
        this.target = target;
    }
    
    @Override
    public final void onDialStarted(final ServerEndpoint serverEndpoint) {
        // ListenerCall kinds 4 to 10 cast the listener to ConnectionListenerAdapter; kind 4 is
        // dial started.
        this.target.notifyListeners(new ListenerCall(serverEndpoint, 4));
    }

    
    @Override
    public final void onHandshakeStarted(final ServerEndpoint serverEndpoint) {
        this.target.notifyListeners(new ListenerCall(serverEndpoint, 10));
    }


    @Override
    public final void onHandshakeCompleted(final ServerEndpoint serverEndpoint) {
        this.target.notifyListeners(new ListenerCall(serverEndpoint, 9));
    }
    
    @Override
    public final void onSocketOpened(final ServerEndpoint serverEndpoint) {
        this.target.notifyListeners(new ListenerCall(serverEndpoint, 6));
    }
    
    @Override
    public final void onDialFailed(final ServerEndpoint serverEndpoint) {
        this.target.notifyListeners(new ListenerCall(serverEndpoint, 8));
    }
    
    @Override
    public final void onConnected(final ServerEndpoint serverEndpoint) {
        final ConnectionClient target = this.target;
        target.stopping = true;
        target.reconnecting = false;
        // Kind 5 calls the adapter's onConnected and then its onStateChanged.
        target.notifyListeners(new ListenerCall(serverEndpoint, 5));
        final EndpointRegistry registry = EndpointRegistry.getInstance();
        // The registry publishes only on change, so connecting again to the same endpoint emits
        // nothing.
        if (!Objects.equals(serverEndpoint, registry.current)) {
            registry.current = serverEndpoint;
            registry.updates.onNext(Optional.ofNullable(serverEndpoint));
        }
    }
    
    @Override
    public final void onRetryScheduled(final long lastActivityTime) {
        final ConnectionClient target = this.target;
        // The value stored is the retry delay in milliseconds that connectNext scheduled.
        target.lastActivityTime = lastActivityTime;
        target.notifyListeners(new LongListenerCall(1, lastActivityTime));
    }
    
    @Override
    public final void onReconnecting() {
        final ConnectionClient target = this.target;
        target.reconnecting = true;
        target.connectionFactory.setState(3);
        target.notifyListeners(new ActionConsumer(15));
    }
    
    @Override
    public final void onDisconnected() {
        final ConnectionClient target = this.target;
        target.stopping = false;
        target.notifyListeners(new ActionConsumer(16));
        final EndpointRegistry registry = EndpointRegistry.getInstance();
        // An empty Optional is published only if an endpoint was current, so repeated disconnects
        // emit once.
        if (registry.current != null) {
            registry.current = null;
            registry.updates.onNext(Optional.ofNullable(null));
        }
    }
    
    @Override
    public final void onConnectionFailed(final ServerEndpoint serverEndpoint) {
        this.target.notifyListeners(new ListenerCall(serverEndpoint, 7));
    }
}
