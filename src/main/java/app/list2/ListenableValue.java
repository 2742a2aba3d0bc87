package app.list2;

/**
 * Holds a current value and tells its listeners of each change; a new listener is told the current
 * value at once.
 */
public interface ListenableValue {
    void addListener(ViewLifecycle listener);
}
