package app.thread;

/**
 * Runs work on the UI thread; a type only.
 */
public interface UiDispatcher {
}
