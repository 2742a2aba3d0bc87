package app.events;

/**
 * The app-wide hub of connection events: one instance, whose events subject carries each event to
 * its listeners.
 */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    public final y70.h_2<Object> events = new y70.h_2<>();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }
}
