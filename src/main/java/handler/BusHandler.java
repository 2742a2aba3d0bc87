package handler;

import bus.MessageBus;

/**
 * Handles the payment module's traffic on the message bus.
 */
public final class BusHandler {
    public final MessageBus bus;

    public BusHandler(MessageBus bus) {
        this.bus = bus;
    }
}
