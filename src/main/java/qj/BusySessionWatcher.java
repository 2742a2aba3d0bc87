package qj;

/**
 * Watches whether a session is busy, through the watcher.
 */
public final class BusySessionWatcher {
    public final app.dispatch10.Watcher watcher;

    public BusySessionWatcher(app.dispatch10.Watcher watcher) {
        this.watcher = watcher;
    }
}
