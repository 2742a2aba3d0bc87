package app.events;

import app.savedplaces.SavedPlace;

/**
 * Stores the SavedPlace payload as given, with no null check.
 */
public final class PaymentDataEvent extends UiEvent {
    public final SavedPlace payload;
    /** The saved place as the carousel's suggested address (the place its source, its waypoint the place's), as the main screen reads it. */
    public final addresses.SuggestedAddress address;

    public PaymentDataEvent(SavedPlace payload) {
        super();
        this.payload = payload;
        this.address = new addresses.SuggestedAddress(payload, (app.model.Waypoint) payload.waypoint);
    }
}
