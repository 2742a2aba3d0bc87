/*
 * Two constants: DESTINATION, declared first with ordinal 0, then PICKUP with ordinal 1.
 */
package app.route;

public enum WaypointType {
    DESTINATION,
    PICKUP;
}
