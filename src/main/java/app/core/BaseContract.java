package app.core;

/**
 * Root contract of the app's components.
 */
public interface BaseContract {
}
