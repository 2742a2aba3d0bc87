package app.routing;

import app.reactive.ObservableSource;

/**
 * Exposes the route as an ObservableSource for callers to subscribe to.
 */
public interface RouteProvider {
    ObservableSource getRoute();
}
