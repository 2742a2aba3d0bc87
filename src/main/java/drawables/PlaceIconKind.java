package drawables;

/**
 * Which end of the trip a place icon marks.
 */
public enum PlaceIconKind {
    PICKUP,
    DESTINATION
}
