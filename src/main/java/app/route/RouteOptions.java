package app.route;

/** The options an address is applied to a trip request with; none are set here. */
public final class RouteOptions {
}
