package app.payments;

import app.api.PaymentType;
import app.model.Amount;

/**
 * How a finished trip was paid, as the rating screen shows it: the payment status code, the type
 * of payment, the card paid with, the amount and its currency, and the error when there was one.
 */
public final class TripPaymentStatus {
    public final int statusCode;
    public final PaymentType type;
    public final String cardTitle;
    public final Amount amount;
    public final Object currency;
    public final Object error;

    public TripPaymentStatus(int statusCode, PaymentType type, String cardTitle, Amount amount, Object currency, Object error) {
        this.statusCode = statusCode;
        this.type = type;
        this.cardTitle = cardTitle;
        this.amount = amount;
        this.currency = currency;
        this.error = error;
    }
}
