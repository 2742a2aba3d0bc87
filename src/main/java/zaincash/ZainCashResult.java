package zaincash;

import payments.PaymentResult;

/**
 * A Zain Cash payment's result: data is the address of the page that confirms it.
 */
public final class ZainCashResult extends PaymentResult {
    public String data;
}
