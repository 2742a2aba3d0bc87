package app.trip;

/** How a trip row's time reads: before it, at it, or after it. */
public enum TripTimeMode {
    BEFORE,
    AT,
    AFTER
}
