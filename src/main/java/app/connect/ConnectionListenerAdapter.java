package app.connect;

import app.endpoint.ServerEndpoint;

/**
 * A connection client's own listener: the endpoint steps that the client forwards from its dial
 * session, and the client's state changes (connecting, connected, disconnected, closed, failed).
 */
public interface ConnectionListenerAdapter {
    void onDialStarted(ServerEndpoint endpoint);

    void onHandshakeStarted(ServerEndpoint endpoint);

    void onHandshakeCompleted(ServerEndpoint endpoint);

    void onSocketOpened(ServerEndpoint endpoint);

    void onDialFailed(ServerEndpoint endpoint);

    void onConnected(ServerEndpoint endpoint);

    void onConnectionFailed(ServerEndpoint endpoint);

    /** The delay in ms before the next dial. */
    void onRetryScheduled(long delayMillis);

    /** Follows every onConnected(endpoint). */
    void onStateChanged();

    void onConnecting();

    void onConnected();

    void onDisconnected();

    void onClosed();

    void onFailed();
}
