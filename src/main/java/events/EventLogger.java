package events;

import analytics.Analytics;

/**
 * Reports the app's named events, with their parameters, to the app's event log. A class's logger
 * (Logger2) is one too, for the subscriptions that log their failures through it.
 */
public class EventLogger extends logging.Logger {
    private EventLogger() {
        super("EventLogger");
    }

    protected EventLogger(String tag) {
        super(tag);
    }

    public static void track(String name, Object params) {
        Analytics.logEvent(name, params);
    }

    public static void report(String name, Object params) {
        Analytics.logEvent(name, params);
    }

    public static void log(String name, Object params) {
        Analytics.logEvent(name, params);
    }

    public static void send(String name) {
        Analytics.logEvent(name);
    }

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }
}
