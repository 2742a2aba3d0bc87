/*
 * Waypoint kinds: pickup with code 1 and drop-off with code 2.
 */
package app.api;

public enum WaypointType {
    PICKUP(1),
    DROPOFF(2);
    
    public final int code;

    private WaypointType(int i) {
        this.code = i;
    }
}
