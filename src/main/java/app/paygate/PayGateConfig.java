/*
 * Payment info built from an existing PaymentInfo that adds a callback URL field.
 */
package app.paygate;

import app.payment4.PaymentInfo;

public final class PayGateConfig extends PaymentInfo {
    public String callbackUrl;

    public PayGateConfig(PaymentInfo payment) {
        super(payment);
    }
}
