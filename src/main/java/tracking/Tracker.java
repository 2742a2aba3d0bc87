package tracking;

import app.tracking2.EventTracker;

/**
 * Marker for objects that report or hold tracking state; implementers declare their own members.
 * Its static methods report the app's named events.
 */
public interface Tracker extends app.providers.ViewTracker {
    /** The event's name as reported: events of a test (not live) account carry the DEV_ prefix. */
    static String event(String name, boolean liveMode) {
        return liveMode ? name : "DEV_" + name;
    }

    /** Reports the named event. */
    static void event(String name) {
        EventTracker.track(name);
    }

    static void track(String name) {
        EventTracker.track(name);
    }

    static void send(String name) {
        EventTracker.track(name);
    }

    static void trackEvent(String name) {
        EventTracker.track(name);
    }

    static void trackEvent(String name, Object params) {
        EventTracker.trackWith(name, params);
    }

    /** Reports a built event: its name with its properties. */
    default void track(analytics.AnalyticsEvent event) {
        EventTracker.trackWith(event.event, event.properties);
    }

    /** Reports the named event with its parameters (as trackEvent). */
    static void trackWithParams(String name, Object params) {
        EventTracker.trackWith(name, params);
    }

    /** Reports the named event with its parameters. */
    static void track(String name, Object params) {
        trackEvent(name, params);
    }

    static void trackClick(String name) {
        EventTracker.track(name);
    }

    /** Reports a user action (a click or a choice) by its name. */
    static void logAction(String name) {
        EventTracker.trackAction(name);
    }

    /** Reports a named event. */
    static void logEvent(String name) {
        EventTracker.logEvent(name);
    }

    static void sendWith(String name, Object params) {
        EventTracker.trackWith(name, params);
    }

    /** The tracked values by their key (a HashMap), that its implementer holds. */
    java.util.Map<TrackerKey, Object> getEntries();

    /** The value tracked last, that its implementer holds. */
    Object getValue();

    void setValue(Object value);
}
