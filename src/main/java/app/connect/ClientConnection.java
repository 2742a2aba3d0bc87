package app.connect;

import app.api.CacheManager;
import app.endpoint.ServerEndpoint;
import app.io.ConnectionSchedulers;
import app.dispatch12.ServiceSupplier;
import logging.Logger2;

/**
 * One dial to an endpoint, registered in its dial session's calls while it runs. It is built over
 * the session's schedulers (clock), cache (stateMachine) and network handler; the socket session it
 * opens reports its closing and disconnecting back here.
 */
public final class ClientConnection {
    public final Logger2 logger = Logger2.getLogger(ClientConnection.class);
    public final ConnectionSchedulers clock;
    public final CacheManager stateMachine;
    public final ServiceSupplier networkHandler;
    public final ServerEndpoint endpoint;
    public final DialSession owner;
    public boolean closed;

    public ClientConnection(ConnectionSchedulers clock, CacheManager stateMachine, ServiceSupplier networkHandler, ServerEndpoint endpoint, DialSession owner) {
        this.clock = clock;
        this.stateMachine = stateMachine;
        this.networkHandler = networkHandler;
        this.endpoint = endpoint;
        this.owner = owner;
    }

    /**
     * A session event of this dial; true while the dial is still one of its session's calls, and
     * the session then completes it.
     */
    public boolean onSessionEvent(String event, ConnectionSession session) {
        this.logger.debug(event + " on " + session);
        synchronized (this.owner) {
            return this.owner.calls.contains(this);
        }
    }

    /** The same check as onSessionEvent, under the name the socket callbacks use. */
    public boolean isCurrentConnection(String event, ConnectionSession session) {
        return this.onSessionEvent(event, session);
    }

    /** The dial is over: it leaves its session's calls. */
    public void complete() {
        synchronized (this.owner) {
            this.owner.calls.remove(this);
        }
    }

    /** Closes the dial, once: it is marked closed and completes. */
    public void close() {
        if (!this.closed) {
            this.closed = true;
            this.complete();
        }
    }

    /** A dial whose session has closed meanwhile closes too. */
    public void checkIdle() {
        boolean sessionClosed;
        synchronized (this.owner) {
            sessionClosed = this.owner.closed;
        }
        if (sessionClosed) {
            this.close();
        }
    }
}
