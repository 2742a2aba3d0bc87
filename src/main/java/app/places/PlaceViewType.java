package app.places;

/**
 * View types of the saved places list.
 */
public enum PlaceViewType {
    ADD_NEW_PLACE,
    PLACE_INFO
}
