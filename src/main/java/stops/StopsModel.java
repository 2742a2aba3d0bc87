package stops;

import app.route2.RouteController;

/**
 * The stops of the order being edited: the route (pickup first, then the drop-offs) and the
 * streams of its changes, the stops' and the points'.
 */
public final class StopsModel {
    public final RouteController routeController;
    public final z60.l stopsChanges;
    public final z60.l pointChanges;

    public StopsModel(RouteController routeController, z60.l stopsChanges, z60.l pointChanges) {
        this.routeController = routeController;
        this.stopsChanges = stopsChanges;
        this.pointChanges = pointChanges;
    }
}
