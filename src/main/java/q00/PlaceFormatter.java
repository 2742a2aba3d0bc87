package q00;

/** Writes the names of places and of their types as the screens show them. */
public interface PlaceFormatter {
    /** The text that a saved place's row shows for it. */
    String format(app.savedplaces.SavedPlace place);
}
