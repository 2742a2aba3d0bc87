package app.dispatch10;

/**
 * Watches a session's state.
 */
public interface Watcher {
}
