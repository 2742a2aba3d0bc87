package app.connect;

import app.api.CacheManager;
import app.endpoint.ServerEndpoint;
import app.io.ConnectionSchedulers;
import app.api.ClassRegistry;
import app.connection.ConnectionHandler;
import app.dispatch12.ServiceSupplier;
import app.dispatch5.SwitchFunction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import logging.Logger2;
import okhttp3.OkHttpClient;
import websocket.SocketTask;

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
    /** Whether the dial's session got connected. */
    public boolean established;
    /** The dial's session on its socket; set once the step runs. */
    public ConnectionSession session;
    /** Ends the dial's connect step; set once the step runs. */
    public Runnable onEnd;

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
        if ("onConnected".equals(event)) {
            this.established = true;
        }
        synchronized (this.owner) {
            return this.owner.calls.contains(this);
        }
    }

    /** The same check as onSessionEvent, under the name the socket callbacks use. */
    public boolean isCurrentConnection(String event, ConnectionSession session) {
        return this.onSessionEvent(event, session);
    }

    /**
     * The connect step over the client: a session on a websocket to the endpoint, whose messages go
     * to a connection handler over the dial session's handlers. It ends when the dial completes.
     */
    public z60.a_2 open(OkHttpClient client) {
        return z60.a_2.of(Completable.create(emitter -> {
            this.onEnd = emitter::onComplete;
            final ConnectionSession session = new ConnectionSession(this, new ClassRegistry(), this.endpoint.buildDescription(), null);
            this.session = session;
            session.replaceHandler(new ConnectionHandler(this.owner.handlers, z60.l.of(Observable.never()), new SwitchFunction(null, 0), Logger2.getLogger(ConnectionHandler.class)));
            new SocketTask(this.endpoint, this.clock.clientManager, session, client, 0).run();
        }));
    }

    /**
     * The dial is over: it leaves its session's calls, its connect step ends, and its session's
     * listener is told: of the disconnect when it had connected, and of the failure, so that the
     * endpoint is dialled again after its backoff.
     */
    public void complete() {
        boolean removed;
        synchronized (this.owner) {
            removed = this.owner.calls.remove(this);
        }
        if (removed) {
            if (this.onEnd != null) {
                this.onEnd.run();
            }
            if (this.established) {
                this.owner.listener.onDisconnected();
            }
            if (!this.closed) {
                this.owner.listener.onConnectionFailed(this.endpoint);
            }
        }
    }

    /** Closes the dial, once: it is marked closed, completes, and its socket closes. */
    public void close() {
        if (!this.closed) {
            this.closed = true;
            this.complete();
            if (this.session != null) {
                this.session.close();
            }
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
