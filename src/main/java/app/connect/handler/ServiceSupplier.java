package app.connect.handler;

import java.util.function.Supplier;

import app.connection.ConnectionHandler;

/**
 * What a connection session's setHandler hands back when it replaces a handler (kind 22): the
 * handler that was replaced.
 */
public final class ServiceSupplier implements Supplier<Object> {
    public final ConnectionHandler owner;
    public final int mode;

    public ServiceSupplier(ConnectionHandler owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object get() {
        return owner;
    }
}
