package app.dispatch10;

import bus.MessageBus;

/**
 * Holds one MessageBus, fixed at construction.
 */
public final class BusSessionHolder {
    public final MessageBus bus;
    /** The same bus, as the session the screens send their requests through (its client). */
    public final MessageBus sessionProvider;
    /** The session on the bus: its account, whose tips the tip screen reads. */
    public final BusSession session = new BusSession();

    public BusSessionHolder(MessageBus bus) {
        this.bus = bus;
        this.sessionProvider = bus;
    }
}
