package app.connect;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * The client side of the connection to the server: whether it was started, is stopping or
 * reconnecting, when it was last active, the manager that dials the server's endpoints, and the
 * listeners told of every change (each call is handed every listener, in the order they came).
 */
public final class ConnectionClient {
    /** Told of the connection's state as it changes. */
    public interface StateListener {
        void setState(int state);
    }

    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public ClientConnectionManager connectionManager;
    public StateListener connectionFactory;
    public Provider<Object> connectProvider;
    public boolean started;
    public boolean stopping;
    public boolean reconnecting;
    public boolean suspended;
    public long lastActivityTime;

    /** Hands every listener to the call. */
    public void notifyListeners(Consumer call) {
        for (Object listener : listeners) {
            call.accept(listener);
        }
    }

    /** Starts the client with its first listener and dials the server. */
    public void start(Object listener) {
        listeners.add(listener);
        started = true;
        connectionManager.connectNow();
    }

    /** A suspended client does not dial; resumed, it dials again at once. */
    public void setSuspended(boolean suspended) {
        boolean resumed = this.suspended && !suspended;
        this.suspended = suspended;
        if (resumed && started) {
            connectionManager.connectNow();
        }
    }

    /** What gives the step that connects the client. */
    public Provider<Object> connectProvider() {
        return connectProvider;
    }
}
