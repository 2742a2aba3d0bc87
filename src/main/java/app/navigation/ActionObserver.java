package app.navigation;

/**
 * Adds no methods, so onAction stays a no-op unless overridden.
 */
public interface ActionObserver extends ActionHandler {
    /** The level the observed actions are logged at. */
    loglevel.LogLevel TRACE = loglevel.LogLevel.TRACE;

    /** The navigation moved; observers that follow it override this. */
    default void onNavigationEvent(NavigationEvent event) {
    }
}
