package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's event log: screens and actions report named events, with their parameters, here.
 * Events are kept in memory in the order they came; nothing is sent anywhere. An instance is the
 * tracker that the analytics core sets up and configures.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Object params;

        Event(String name, Object params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? name : name + " " + params;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    /** Log level of the event log (android.util.Log levels). */
    public static int level = Log.INFO;
    /** Where events are echoed; the tag of the app's log. */
    public static String logger = TAG;
    /** Receives purchases when one is installed. */
    public static Object purchaseTracker;

    public final Object core;
    public Object configValue;
    public boolean initialized;

    public Analytics(Object core) {
        this.core = core;
    }

    public static Object purchaseTracker() {
        return purchaseTracker;
    }

    public static List<Event> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, Object params) {
        Event event = new Event(name, params);
        EVENTS.add(event);
        if (Log.isLoggable(logger, level)) {
            Log.println(level, logger, event.toString());
        }
    }

    public static void logEventWithParams(String name, Object params) {
        logEvent(name, params);
    }

    public static void track(String name) {
        logEvent(name, null);
    }

    public static void track(String name, Object params) {
        logEvent(name, params);
    }

    public static void trackName(String name) {
        logEvent(name, null);
    }

    public static void trackWith(String name, Object params) {
        logEvent(name, params);
    }

    public static void trackResult(String name, Object params) {
        logEvent(name, params);
    }

    public static void logAction(String name) {
        logEvent(name, null);
    }

    public static void logView(String name) {
        logEvent(name, null);
    }
}
