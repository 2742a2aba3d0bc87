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
    /** The session's parts: its config, with the order limits the server set (none until it does). */
    public final Component component = new Component();

    /** The parts of the session on the bus. */
    public static final class Component {
        public final Config config = new Config();
    }

    /** The session's config: the limits of an order (how many stops and points it takes). */
    public static final class Config {
        public Object limits = new api.OrderLimits();
    }

    public BusSessionHolder(MessageBus bus) {
        this.bus = bus;
        this.sessionProvider = bus;
    }
}
