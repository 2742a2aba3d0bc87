package app.io;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * A dial's clock: the schedulers and clients a connection to the server runs on (DialSession hands
 * it to each ClientConnection): the client manager and connection pool the connect step uses, the
 * scheduler the connect step is subscribed on and the one its result is observed on.
 */
public final class ConnectionSchedulers {
    public final Object clientManager;
    public final Object connectionPool;
    public final Scheduler connectScheduler;
    public final Scheduler coreSyncScheduler;

    public ConnectionSchedulers(Object clientManager, Object connectionPool, Scheduler connectScheduler, Scheduler coreSyncScheduler) {
        this.clientManager = clientManager;
        this.connectionPool = connectionPool;
        this.connectScheduler = connectScheduler;
        this.coreSyncScheduler = coreSyncScheduler;
    }
}
