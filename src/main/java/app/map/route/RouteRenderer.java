package app.map.route;

/** Draws route markers; turns a marker to the heading it moves along. */
public interface RouteRenderer {
    void setHeading(RouteMarker marker, float heading);
}
