package app.map.route;

/**
 * A driver's position on the map, drawn with the icon of the vehicle type.
 */
public class DriverMarkerPoint extends MapMarker {
    public DriverMarkerPoint(MarkerIcon icon) {
        super(icon);
    }
}
