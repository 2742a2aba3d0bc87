package app.passenger.dispatch;

/** The names of the tracked events, and the version of that naming that the events are sent in. */
public final class EventNames {
    public static final int version = 1;

    private EventNames() {
    }
}
