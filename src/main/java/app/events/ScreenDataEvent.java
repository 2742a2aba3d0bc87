package app.events;

import app.places.PlaceKind;

/**
 * Stores the PlaceKind payload as given, with no null check.
 */
public final class ScreenDataEvent extends UiEvent {
    public final PlaceKind payload;
    /** The type of place whose add was asked for (new, home or work); null for a place kind's event. */
    public final app.callbacks.PlaceType placeType;

    public ScreenDataEvent(PlaceKind payload) {
        super();
        this.payload = payload;
        this.placeType = null;
    }

    /** The main screen's carousel asked to add a place of this type. */
    public ScreenDataEvent(app.callbacks.PlaceType placeType) {
        super();
        this.payload = null;
        this.placeType = placeType;
    }
}
