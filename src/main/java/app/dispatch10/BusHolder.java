/*
 * Keeps one MessageBus reference, set at construction and never reassigned.
 */
package app.dispatch10;

import bus.MessageBus;

public final class BusHolder {
    public final MessageBus bus;

    public BusHolder(MessageBus bus) {
        this.bus = bus;
    }
}
