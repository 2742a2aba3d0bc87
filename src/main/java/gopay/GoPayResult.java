package gopay;

import payments.PaymentResult;

/**
 * A GoPay payment's result: data is what the GoPay dialog opens with, null when there is nothing to show.
 */
public final class GoPayResult extends PaymentResult {
    public String data;
}
