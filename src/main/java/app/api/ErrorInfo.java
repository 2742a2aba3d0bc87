package app.api;

/** An error the user is told of: the error screen is opened with it, and a handler queues it until shown. */
public final class ErrorInfo {
}
