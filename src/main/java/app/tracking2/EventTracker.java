package app.tracking2;

import analytics.Analytics;

import logging.Logger2;

/** Reports the app's named events, with their parameters, to the app's event log. */
public final class EventTracker {
    public static final Logger2 logger = Logger2.forClass(EventTracker.class);
    /** Number of the current app session, counted from 1; 0 before the first one starts. */
    public static int sessionIndex;

    /** Events tracked before the clock was synced; dispatched once it is. */
    public final java.util.List<Object> pendingEvents = new java.util.ArrayList<>();
    public boolean isSynced;
    /** When tracking started, by the device clock. */
    public final java.util.concurrent.atomic.AtomicLong startTime = new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis());
    public final TimeSyncer timeSyncer;
    /** Synced time minus start time, once synced. */
    public long timeOffset;

    private EventTracker() {
        this(new TimeSyncer());
    }

    public EventTracker(TimeSyncer timeSyncer) {
        this.timeSyncer = timeSyncer;
    }

    /** Reports a tracked event, its time moved by the synced offset. */
    public void dispatch(records.DataRecord record) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("params", record.params);
        params.put("time", record.time + timeOffset);
        Analytics.logEvent(record.name, params);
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
