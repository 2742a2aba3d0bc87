package tracking;

import events.EventLogger;

/** The app's developer tracking: the level it runs at and the events it logs. */
public final class Tracking {
    public static volatile int level;

    private Tracking() {
    }

    public static void log(String event) {
        EventLogger.logEvent(event);
    }
}
