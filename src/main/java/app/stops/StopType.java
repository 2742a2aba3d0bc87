package app.stops;

/**
 * Has two constants; code that relies on their ordinals breaks if they are reordered.
 */
public enum StopType {
    STOP,
    DROPOFF;
}
