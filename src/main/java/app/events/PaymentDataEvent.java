package app.events;

import app.savedplaces.SavedPlace;

/**
 * Stores the SavedPlace payload as given, with no null check.
 */
public final class PaymentDataEvent extends UiEvent {
    public final SavedPlace payload;

    public PaymentDataEvent(SavedPlace payload) {
        super();
        this.payload = payload;
    }
}
