package app.places;

/**
 * The categories saved places are grouped in.
 */
public enum PlaceCategory {
    FAVOURITE,
}
