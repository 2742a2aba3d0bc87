package app.base;

/**
 * Base of the settings schemes read from the remote configuration.
 */
public abstract class ActivityUtilsKt {
}
