package app.routing;

/**
 * Loads the directions of a route; logs the routes it refuses to the logger it holds.
 */
public final class RouteLoader {
    public final Object logger;

    public RouteLoader(Object logger) {
        this.logger = logger;
    }
}
