/*
 * Puts every value it receives onto the event hub's events stream. It also turns each
 * connection-client callback into a ConnectionChange holding a step name and endpoint, and sends
 * that down the same path. Because both routes go through accept, subscribers see connection steps
 * mixed with other events, in the order the calls happen.
 */
package app.core2;

import java.util.function.Consumer;

import app.connect.ConnectionListenerAdapter;
import app.endpoint.ServerEndpoint;
import app.events.EventHub;

/**
 * Hands what it hears on to the app's event hub; kind 15 listens to the connection client, whose
 * events then reach every screen that watches the hub: each as a {@link ConnectionChange}.
 */
public final class EventTask implements Consumer<Object>, ConnectionListenerAdapter {
    public final EventHub hub;
    public final int kind;

    public EventTask(EventHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        // The event is emitted on the thread that called accept, and nothing here switches
        // threads, so subscribers run inside the connection callback that fired.
        hub.events.onNext(event);
    }

    /** A step of the connection client: what happened, and the endpoint it happened with (null for none). */
    public static final class ConnectionChange {
        /**
         * Each step name is the callback's name without its "on" prefix. Receivers can only tell
         * steps apart by comparing these exact strings, so renaming one changes what they match.
         */
        public final String step;
        public final ServerEndpoint endpoint;

        public ConnectionChange(String step, ServerEndpoint endpoint) {
            this.step = step;
            this.endpoint = endpoint;
        }
    }

    @Override
    public void onDialStarted(ServerEndpoint endpoint) {
        accept(new ConnectionChange("dialStarted", endpoint));
    }

    @Override
    public void onHandshakeStarted(ServerEndpoint endpoint) {
        accept(new ConnectionChange("handshakeStarted", endpoint));
    }

    @Override
    public void onHandshakeCompleted(ServerEndpoint endpoint) {
        accept(new ConnectionChange("handshakeCompleted", endpoint));
    }

    @Override
    public void onSocketOpened(ServerEndpoint endpoint) {
        accept(new ConnectionChange("socketOpened", endpoint));
    }

    @Override
    public void onDialFailed(ServerEndpoint endpoint) {
        accept(new ConnectionChange("dialFailed", endpoint));
    }

    @Override
    public void onConnected(ServerEndpoint endpoint) {
        // Both onConnected overloads send "connected". Only this one carries an endpoint; the
        // no-argument one sends null, so a receiver can tell them apart only by checking the
        // endpoint.
        accept(new ConnectionChange("connected", endpoint));
    }

    @Override
    public void onConnectionFailed(ServerEndpoint endpoint) {
        accept(new ConnectionChange("connectionFailed", endpoint));
    }

    @Override
    public void onRetryScheduled(long delayMillis) {
        // The change carries only the step name, so delayMillis never reaches the hub.
        accept(new ConnectionChange("retryScheduled", null));
    }

    @Override
    public void onReconnecting() {
        accept(new ConnectionChange("reconnecting", null));
    }

    @Override
    public void onDisconnected() {
        accept(new ConnectionChange("disconnected", null));
    }

    @Override
    public void onStateChanged() {
        // The change carries no detail of the new state, only the step name and a null endpoint.
        accept(new ConnectionChange("stateChanged", null));
    }

    @Override
    public void onConnecting() {
        accept(new ConnectionChange("connecting", null));
    }

    @Override
    public void onConnected() {
        accept(new ConnectionChange("connected", null));
    }

    @Override
    public void onClosed() {
        accept(new ConnectionChange("closed", null));
    }

    @Override
    public void onFailed() {
        accept(new ConnectionChange("failed", null));
    }
}
