package app.dispatch10;

import bus.MessageBus;

/**
 * Holds one MessageBus, fixed at construction.
 */
public final class BusSessionHolder {
    public final MessageBus bus;

    public BusSessionHolder(MessageBus bus) {
        this.bus = bus;
    }
}
