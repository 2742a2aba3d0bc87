package app.connect;

/**
 * A connection client's own listener: it hears the endpoint steps that the client forwards from
 * its dial session, and the client's state changes (connecting, connected, closed, failed).
 */
public interface ConnectionListenerAdapter extends ConnectionListener {
    /** Follows every onConnected(endpoint). */
    void onStateChanged();

    void onConnecting();

    void onConnected();

    void onClosed();

    void onFailed();
}
