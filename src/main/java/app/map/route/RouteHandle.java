package app.map.route;

/** The handle of a route drawn on the map, that its animator moves and turns. */
public interface RouteHandle {
}
