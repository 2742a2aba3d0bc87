package app.map.sync;

import java.util.function.Supplier;

import app.map.RouteOrderScreen;

/**
 * What an order's map subscriptions sync through (kind 2): the screen's sync session, read each
 * time they are (re)built, so a session set later is seen.
 */
public final class ServiceSupplier implements Supplier<Object> {
    public final RouteOrderScreen owner;
    public final int mode;

    public ServiceSupplier(RouteOrderScreen owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object get() {
        return owner.syncSession;
    }
}
