package app.wrapper;

/**
 * Bridges a busy session to the watcher, told apart by its kind.
 */
public final class TrustBusySessionBridge {
    public final app.dispatch10.BridgeWatcher watcher;
    public final int kind;

    public TrustBusySessionBridge(app.dispatch10.BridgeWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }
}
