package app.ride;

import app.dispatch10.BusSessionHolder;
import app.services.ServiceProvider;

/**
 * Where a state service reads from: the billing client and the web-socket session holder.
 */
public final class StateRepository {
    public final ServiceProvider serviceProvider;
    public final BusSessionHolder sessionHolder;

    public StateRepository(ServiceProvider serviceProvider, BusSessionHolder sessionHolder) {
        this.serviceProvider = serviceProvider;
        this.sessionHolder = sessionHolder;
    }
}
