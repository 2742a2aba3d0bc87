package app.map.route;

import app.protobuf.exception.MarkerHandle;
import app.protobuf.exception.MarkerOptions;

/** The handle of a route drawn on the map, that its animator moves and turns: it draws a marker on the map. */
public interface RouteHandle {
    MarkerHandle addMarker(MarkerOptions options);
}
