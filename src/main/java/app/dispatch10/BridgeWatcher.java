package app.dispatch10;

/**
 * Watches a session's state for a bridge.
 */
public interface BridgeWatcher {
}
