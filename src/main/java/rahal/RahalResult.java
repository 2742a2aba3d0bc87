package rahal;

import payments.PaymentResult;

/**
 * A Rahal payment's result: data is the address of the page that confirms it.
 */
public final class RahalResult extends PaymentResult {
    public String data;
}
