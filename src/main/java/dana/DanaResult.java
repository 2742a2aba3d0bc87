package dana;

import payments.PaymentResult;

/**
 * A DANA e-wallet payment's result: data is what the DANA dialog opens with, null when there is nothing to show.
 */
public final class DanaResult extends PaymentResult {
    public String data;
}
