package app.view2;

import app.net.DirectionsApi;
import app.api.DirectionsRequest;

import bus.ServerApi;

/**
 * The route screen's directions service: it asks the server for the directions of a request, and
 * keeps the subscriptions of the route work it runs, disposed with it.
 */
public final class RouteDirectionsService implements DirectionsApi {
    public final ServerApi api;
    public final a70.b_2 disposables = new a70.b_2();

    public RouteDirectionsService(ServerApi api) {
        this.api = api;
    }

    @Override
    public z60.s_2 getDirections(DirectionsRequest request) {
        return api.execute(request);
    }
}
