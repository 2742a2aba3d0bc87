package app.order.ui;

/**
 * Ordinal order is PICKUP, DROPOFF, STOP, PLACE (the order the point-on-map screen reads them in);
 * reordering changes compareTo results.
 */
public enum WaypointType{
    PICKUP, DROPOFF, STOP, PLACE
}
