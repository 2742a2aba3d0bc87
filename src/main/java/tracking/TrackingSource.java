package tracking;

/**
 * Who started a tracked action.
 */
public enum TrackingSource implements app.tracking2.AnalyticsSink {
    USER,
}
