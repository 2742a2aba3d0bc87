package app.connection;

import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

/**
 * The session's connection to the server: the handler its messages go to, the id of the last
 * message it took (so an envelope seen twice is skipped), and its logger. start attaches the
 * connection to its handler and gives the handler's message loop.
 */
public final class SessionConnection {
    public final AtomicReference<ConnectionHandler> handler = new AtomicReference<>();
    public final VolatileLongHolder lastReceivedId = new VolatileLongHolder();
    public final Logger logger;

    public SessionConnection(Logger logger) {
        this.logger = logger;
    }

    public z60.a_2 start() {
        ConnectionHandler current = handler.get();
        current.attached.set(this);
        return current.loop;
    }
}
