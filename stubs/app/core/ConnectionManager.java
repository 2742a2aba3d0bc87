// Stand-in for the analytics library's service connection (app.core.ConnectionManager): with no
// analytics service process here it is never connected; disconnect drops a connection that was set.
package app.core;

public final class ConnectionManager {
    /** The service whose context the connection logs to. */
    public final Object paymentError;
    public boolean started;
    public Object connection;

    public ConnectionManager(Object paymentError) {
        this.paymentError = paymentError;
    }

    public void start() {
        started = true;
    }

    public void assertStarted() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public boolean isConnected() {
        return connection != null;
    }

    public void disconnect() {
        connection = null;
    }
}
