package tap;

import app.payment4.PaymentInfo;

/**
 * A payment made through the Tap gateway: the payment itself and the details that the gateway's
 * response gives (for a Pix top-up, the code that pays it); details is assigned separately.
 */
public final class TapPaymentInfo extends PaymentInfo {
    public String details;

    public TapPaymentInfo(PaymentInfo payment) {
        super(payment);
    }
}
