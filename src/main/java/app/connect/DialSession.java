package app.connect;

import app.api.CacheManager;
import app.io.ConnectionSchedulers;
import logging.Logger2;
import app.dispatch12.ServiceSupplier;
import z60.Scheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * The dials that the connection manager has open: each call to an endpoint is registered in calls
 * while it runs, and every call is built over this session's schedulers, cache and network
 * handler. Its events go to the listener. The callers read calls and closed under this object's
 * lock.
 */
public final class DialSession {
    public final Logger2 logger;
    public final ConnectionSchedulers ioScheduler;
    public final CacheManager cacheManager;
    public final Scheduler scheduler;
    public final ServiceSupplier networkHandler;
    public final ConnectionListener listener;
    public final List<ClientConnection> calls = new ArrayList<>();
    public boolean closed;
    /** What each connection's handler hands its session's events and messages to (each an app.connection.SessionHandler). */
    public final List<Object> handlers = new ArrayList<>();
    /** The endpoints that this session's dials start to, as they start. */
    public final StartEvents startEvents = new StartEvents();

    public DialSession(ConnectionSchedulers ioScheduler, CacheManager cacheManager, Scheduler scheduler, ServiceSupplier networkHandler, ConnectionListener listener) {
        this.logger = Logger2.getLogger(DialSession.class);
        this.ioScheduler = ioScheduler;
        this.cacheManager = cacheManager;
        this.scheduler = scheduler;
        this.networkHandler = networkHandler;
        this.listener = listener;
    }

    /** The session's log, under the name the socket callbacks read. */
    public Logger2 getLog() {
        return this.logger;
    }

    /** Tells whoever watches it of each dial's start: the endpoint dialled. */
    public static final class StartEvents {
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> started = io.reactivex.rxjava3.subjects.PublishSubject.create();

        public void publish(Object endpoint) {
            started.onNext(endpoint);
        }
    }
}
