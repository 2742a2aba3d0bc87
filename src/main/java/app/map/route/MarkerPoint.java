package app.map.route;

/**
 * A map point drawn as one marker icon (a stop waypoint, or a single stop).
 */
public class MarkerPoint extends MapMarker {
    public MarkerPoint(MarkerIcon icon) {
        super(icon);
    }
}
