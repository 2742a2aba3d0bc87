package tracking;

/** Where the app's analytics events go (the analytics service's tracker). */
public interface AnalyticsTracker {
    /** The state the trackers are made in. */
    int state = 0;
}
