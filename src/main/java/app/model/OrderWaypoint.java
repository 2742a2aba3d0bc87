package app.model;

/**
 * A waypoint of an order as the trip screens read it: where it is.
 */
public abstract class OrderWaypoint {

    /** The waypoint's position, or null when it has no location. */
    public abstract Position getPosition();
}
