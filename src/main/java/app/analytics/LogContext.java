package app.analytics;

/**
 * The context that an analytics event's parameters are gathered in.
 */
public final class LogContext {
}
