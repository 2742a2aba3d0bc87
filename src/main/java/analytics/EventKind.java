package analytics;

/**
 * The kind of user action an analytics event records.
 */
public enum EventKind {
    CLICK,
}
