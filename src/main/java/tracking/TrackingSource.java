package tracking;

/**
 * Who started a tracked action.
 */
public enum TrackingSource {
    USER,
}
