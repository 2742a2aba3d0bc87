package route;

import app.route.RouteEntry;

import java.util.List;

/**
 * The payment routes found for an order, with the entry (payment type and card) chosen among them.
 */
public final class RouteResult {
    public final List routes;
    public final RouteEntry selected;

    public RouteResult(List routes, RouteEntry selected) {
        this.routes = routes;
        this.selected = selected;
    }
}
