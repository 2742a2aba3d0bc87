package app.connect;

import app.endpoint.ServerEndpoint;

/**
 * Hears what a dial session does with the server's endpoints: each dial, handshake and socket
 * step, connects and failures, the retry delay that the manager scheduled, and reconnects.
 */
public interface ConnectionListener {
    void onDialStarted(ServerEndpoint endpoint);

    void onHandshakeStarted(ServerEndpoint endpoint);

    void onHandshakeCompleted(ServerEndpoint endpoint);

    void onSocketOpened(ServerEndpoint endpoint);

    void onDialFailed(ServerEndpoint endpoint);

    void onConnected(ServerEndpoint endpoint);

    /** The transport to the endpoint is established: told as onConnected. */
    default void onEstablished(ServerEndpoint endpoint) {
        onConnected(endpoint);
    }

    void onConnectionFailed(ServerEndpoint endpoint);

    /** The delay in ms before the manager's next dial. */
    void onRetryScheduled(long delayMillis);

    void onReconnecting();

    void onDisconnected();

    /**
     * The dispatcher posts its reconnect event as the action that calls this name, so it is the
     * reconnect under a second name.
     */
    default void onStopped() {
        onReconnecting();
    }
}
