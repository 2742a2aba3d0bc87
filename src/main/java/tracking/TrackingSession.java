package tracking;

/** The state of the analytics tracking session, read before each tracked event. */
public final class TrackingSession {
    public static int state;

    private TrackingSession() {
    }
}
