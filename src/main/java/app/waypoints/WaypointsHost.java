package app.waypoints;

/**
 * The edit-waypoints screen as its view lookups see it: the activity that holds the screen's
 * views.
 */
public interface WaypointsHost {
}
