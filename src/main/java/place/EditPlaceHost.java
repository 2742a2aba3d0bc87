package place;

/**
 * The screen that edits a saved place.
 */
public interface EditPlaceHost {
}
