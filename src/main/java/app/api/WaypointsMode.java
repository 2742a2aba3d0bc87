package app.api;

/**
 * Whether a region asks for the trip's stops: they are required, or the stops field is hidden.
 */
public enum WaypointsMode {
    REQUIRED,
    HIDDEN
}
