package app.observer;

/**
 * Observes a view; a type only.
 */
public interface ViewObserver {
}
