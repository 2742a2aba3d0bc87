package app.places;

/**
 * A list row that shows one of the passenger's saved places.
 */
public interface SavedPlaceItem {
}
