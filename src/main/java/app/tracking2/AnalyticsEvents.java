package app.tracking2;

import analytics.Analytics;

/** Reports the app's named events, with their parameters, to the app's event log. */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public static void logEventWithParams(String name, Object params) {
        Analytics.logEvent(name, params);
    }
}
