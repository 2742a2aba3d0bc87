package app.connection;

import java.util.function.Supplier;

/** Gives the session that the connection handler serves now; null while none is attached. */
public final class ConnectionSupplier implements Supplier<Object> {
    public final ConnectionHandler handler;

    public ConnectionSupplier(ConnectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return handler.attached.get();
    }
}
