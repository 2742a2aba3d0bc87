package app.events;

import app.savedplaces.SavedPlace;

/**
 * Stores the SavedPlace payload as given, with no null check.
 */
public final class PaymentDataEvent extends UiEvent {
    public final SavedPlace payload;
    /** The suggested address that was picked; null for a saved place's event. */
    public final addresses.SuggestedAddress address;

    public PaymentDataEvent(SavedPlace payload) {
        super();
        this.payload = payload;
        this.address = null;
    }

    /** A suggested address of the main screen's carousel was picked. */
    public PaymentDataEvent(addresses.SuggestedAddress address) {
        super();
        this.payload = null;
        this.address = address;
    }
}
