package app.core2;

import app.payment4.PaymentCardItem;

/** What a card list screen submits: the card attempt that was accepted. */
public final class ResultRequest {
    public final PaymentCardItem attempt;

    public ResultRequest(PaymentCardItem attempt) {
        this.attempt = attempt;
    }
}
