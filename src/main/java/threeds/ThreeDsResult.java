package threeds;

import payments.PaymentResult;

/**
 * A card payment's result that needs 3-D Secure: data is the address of the bank's page.
 */
public final class ThreeDsResult extends PaymentResult {
    public String data;
}
