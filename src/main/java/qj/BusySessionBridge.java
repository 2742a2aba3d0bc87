package qj;

/**
 * Bridges a busy session to the watcher.
 */
public final class BusySessionBridge {
    public final app.dispatch10.BridgeWatcher watcher;

    public BusySessionBridge(app.dispatch10.BridgeWatcher watcher) {
        this.watcher = watcher;
    }
}
