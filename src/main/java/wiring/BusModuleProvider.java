package wiring;

import bus.MessageBus;

/**
 * Provides the app's message bus to the payment account module.
 */
public final class BusModuleProvider implements c80.a_2 {
    public final MessageBus bus;

    public BusModuleProvider(MessageBus bus) {
        this.bus = bus;
    }

    @Override
    public Object get() {
        return bus;
    }
}
