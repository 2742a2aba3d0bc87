package app.view.api;

/**
 * Marks a recycler holder that a list binds rows into.
 */
public interface HolderCallbacks {
}
