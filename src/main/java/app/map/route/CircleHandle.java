package app.map.route;

/**
 * The circle that a CirclePoint has drawn on the map; b is the map's circle object.
 */
public final class CircleHandle {
    public Object b;

    public CircleHandle(Object circle) {
        this.b = circle;
    }
}
