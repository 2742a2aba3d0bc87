package app.tracking2;

import analytics.Analytics;

import logging.Logger2;

/** Reports the app's named events, with their parameters, to the app's event log. */
public final class EventTracker {
    public static final Logger2 logger = Logger2.forClass(EventTracker.class);
    /** Number of the current app session, counted from 1; 0 before the first one starts. */
    public static int sessionIndex;

    private EventTracker() {
    }

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public static void track(String name) {
        Analytics.logEvent(name);
    }

    public static void track(String name, Object params) {
        Analytics.logEvent(name, params);
    }

    public static void trackWith(String name, Object params) {
        Analytics.logEvent(name, params);
    }

    public static void trackAction(String name) {
        Analytics.logEvent(name);
    }
}
