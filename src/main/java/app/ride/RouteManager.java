package app.ride;

import app.services.ServiceProvider;

/** Hands route actions (a referral's, for one) to the services that carry them out. */
public final class RouteManager {
    public final ServiceProvider dispatchService;

    public RouteManager(ServiceProvider dispatchService) {
        this.dispatchService = dispatchService;
    }
}
