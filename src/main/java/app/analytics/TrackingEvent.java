package app.analytics;

import analytics.Analytics;

/** Reports the user's actions on a screen as named events, with or without parameters. */
public final class TrackingEvent {
    private TrackingEvent() {
    }

    public static void track(String name) {
        Analytics.logEvent(name);
    }

    public static void trackWith(String name, Object params) {
        Analytics.trackWith(name, params);
    }
}
