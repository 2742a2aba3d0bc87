package app.callbacks;

import app.ride.SyncContext;
import app.service.NetworkMonitor;

/**
 * A session that syncs while the network allows: what it syncs through, the network monitor
 * whose states it follows, and the scheduler it runs on.
 */
public final class SyncSession {
    public final SyncContext context;
    public final NetworkMonitor source;
    public final z60.Scheduler scheduler;

    public SyncSession(SyncContext context, NetworkMonitor source, z60.Scheduler scheduler) {
        this.context = context;
        this.source = source;
        this.scheduler = scheduler;
    }
}
