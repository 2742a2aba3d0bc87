package app.events;

import app.billing.PaymentData;

/**
 * Stores the PaymentData payload as given, with no null check.
 */
public final class PaymentDataEvent extends UiEvent {
    public final PaymentData payload;

    public PaymentDataEvent(PaymentData payload) {
        super();
        this.payload = payload;
    }
}
