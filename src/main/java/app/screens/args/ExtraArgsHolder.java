/*
 * PaymentInfo constructed from an existing one, with an added extra string.
 */
package app.screens.args;

import app.payment4.PaymentInfo;

public final class ExtraArgsHolder extends PaymentInfo {
    public String extra;

    public ExtraArgsHolder(PaymentInfo paymentInfo) {
        super(paymentInfo);
    }
}
