package app.map.route;

/**
 * A marker with a circle around it, drawn in a fill and a stroke colour. circle is the drawn
 * circle once there is one; the colours are kept either way.
 */
public class CirclePoint extends MapMarker {
    public int fillColor;

    public int strokeColor;

    public CircleHandle circle;

    public CirclePoint(MarkerIcon icon, int fillColor, int strokeColor) {
        super(icon);
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
}
