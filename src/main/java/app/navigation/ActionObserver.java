package app.navigation;

/**
 * Adds no methods, so onAction stays a no-op unless overridden.
 */
public interface ActionObserver extends ActionHandler {
}
