package checkout;

import app.payment4.PaymentInfo;

/**
 * A payment made through the checkout page (or by MTN mobile money): the payment itself and the
 * details that its response gives (the page data or the payment instruction); details is assigned
 * separately.
 */
public final class CheckoutPaymentInfo extends PaymentInfo {
    public String details;

    public CheckoutPaymentInfo(PaymentInfo payment) {
        super(payment);
    }
}
