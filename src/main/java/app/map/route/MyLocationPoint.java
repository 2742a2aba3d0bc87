package app.map.route;

/**
 * The user's own position: a marker with an accuracy circle.
 */
public class MyLocationPoint extends CirclePoint {
    public MyLocationPoint(MarkerIcon icon, int fillColor, int strokeColor) {
        super(icon, fillColor, strokeColor);
    }
}
