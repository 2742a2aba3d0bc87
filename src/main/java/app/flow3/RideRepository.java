package app.flow3;

/**
 * Keeps the rides: the session's components that hold them, and the watcher of the session's
 * busy state that the sync waits on.
 */
public final class RideRepository {
    public final app.session.ComponentHolder components;
    public final qj.BusySessionWatcher busyWatcher;

    public RideRepository(app.session.ComponentHolder components, qj.BusySessionWatcher busyWatcher) {
        this.components = components;
        this.busyWatcher = busyWatcher;
    }
}
