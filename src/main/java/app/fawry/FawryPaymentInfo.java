package app.fawry;

import app.payment4.PaymentInfo;

/**
 * A Fawry payment: the payment it was built from, and the reference code the customer pays with.
 */
public final class FawryPaymentInfo extends PaymentInfo {
    public String referenceCode;

    public FawryPaymentInfo(PaymentInfo payment) {
        super(payment);
    }
}
