package wiring;

import bus.MessageBus;

/**
 * Provides the app's message bus to the DI graph.
 */
public final class BusProvider implements s50.f_2 {
    public final MessageBus bus;

    public BusProvider(MessageBus bus) {
        this.bus = bus;
    }

    @Override
    public Object get() {
        return bus;
    }
}
