package app.stops;

/**
 * Which end of the route a waypoint's icon marks: the start or the end.
 */
public enum WaypointKind {
    START,
    END
}
