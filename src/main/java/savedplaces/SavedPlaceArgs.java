package savedplaces;

import app.model.Waypoint;
import app.places.PlaceKind;

/** What the saved place screen is opened with: the place, its position in the list, its note and kind. */
public final class SavedPlaceArgs {
    public final Waypoint places;
    public final Integer index;
    public final String note;
    public final PlaceKind type;

    public SavedPlaceArgs(Waypoint places, Integer index, String note, PlaceKind type) {
        this.places = places;
        this.index = index;
        this.note = note;
        this.type = type;
    }
}
