package app.map.route;

/** A marker on the route that a renderer draws and turns. */
public interface RouteMarker {
}
