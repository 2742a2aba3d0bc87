/*
 * Receives DialSession events and hands each to the scheduler as a Consumer wrapped in a
 * MultiTaskRunnable, instead of acting on the caller's thread. Handshake, dial-start, socket-open
 * and retry events use the ConnectionListener kinds of ListenerCall and LongListenerCall. Connect,
 * dial-failure and connection-failure events go through EndpointCallback, which first updates the
 * manager's endpoint bookkeeping.
 */
package app.connect;

import app.dispatch9.MultiTaskRunnable;
import app.endpoint.ServerEndpoint;
import z60.Scheduler;
import app.tracking2.ActionConsumer;

import java.util.function.Consumer;

public final class ConnectionEventDispatcher implements ConnectionListener {
    public final ConnectionEventBridge listener;
    public final ClientConnectionManager manager;
    public final Scheduler scheduler;


    public ConnectionEventDispatcher(ConnectionEventBridge listener, ClientConnectionManager manager, Scheduler scheduler) {
        this.listener = listener;
        this.manager = manager;
        this.scheduler = scheduler;
    }


    @Override
    public final void onDialFailed(ServerEndpoint endpoint) {
        // Kind 1: the manager advances this endpoint's backoff and dials again before the listener
        // hears of the failure.
        this.dispatch(new EndpointCallback(this, endpoint, 1));
    }

    @Override
    public final void onDialStarted(ServerEndpoint endpoint) {
        this.dispatch(new ListenerCall(endpoint, 1));
    }

    @Override
    public final void onRetryScheduled(final long receivedAt) {
        this.dispatch(new LongListenerCall(0, receivedAt));
    }

    @Override
    public final void onSocketOpened(ServerEndpoint endpoint) {
        this.dispatch(new ListenerCall(endpoint, 2));
    }

    @Override
    public final void onDisconnected() {
        this.dispatch(listener -> ((ConnectionListener) listener).onDisconnected());
    }

    @Override
    public final void onConnectionFailed(ServerEndpoint endpoint) {
        this.dispatch(new EndpointCallback(this, endpoint, 2));
    }

    @Override
    public final void onReconnecting() {
        this.dispatch(new ActionConsumer(11));
    }

    @Override
    public final void onConnected(ServerEndpoint endpoint) {
        this.dispatch(new EndpointCallback(this, endpoint, 0));
    }

    /**
     * Each event becomes its own task passed to scheduler.execute together with this dispatcher
     * and the consumer.
     */
    public final void dispatch(final Consumer tag) {
        final ConnectionEventDispatcher dispatcher = this;
        final var task = new MultiTaskRunnable(3, this, tag);
        dispatcher.scheduler.execute(task);
    }

    @Override
    public final void onHandshakeStarted(ServerEndpoint endpoint) {
        this.dispatch(new ListenerCall(endpoint, 0));
    }

    @Override
    public final void onHandshakeCompleted(ServerEndpoint endpoint) {
        this.dispatch(new ListenerCall(endpoint, 3));
    }
}
