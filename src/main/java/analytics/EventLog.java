package analytics;

/**
 * The app's event log under the name the captcha client uses: events go to Analytics.
 */
public final class EventLog {
    private EventLog() {
    }

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }
}
