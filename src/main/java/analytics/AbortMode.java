package analytics;

/**
 * When a failing argument check stops the event.
 */
public enum AbortMode {
    ABORT_EVENT_AFTER
}
