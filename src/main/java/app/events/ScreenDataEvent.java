/*
 * UI event that stores its PlaceKind payload exactly as given, without checks.
 */
package app.events;

import app.places.PlaceKind;

public final class ScreenDataEvent extends UiEvent {
    public final PlaceKind payload;

    public ScreenDataEvent(PlaceKind payload) {
        super();
        this.payload = payload;
    }
}
