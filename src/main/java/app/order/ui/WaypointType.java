package app.order.ui;

/**
 * Ordinal order is PLACE, PICKUP, STOP, DROPOFF; reordering changes compareTo results.
 */
public enum WaypointType{
    PLACE, PICKUP, STOP, DROPOFF
}
