package mobilemoney;

import payments.PaymentResult;

/**
 * An Orange Money payment's result: data is the address of the page that confirms it.
 */
public final class OrangeMoneyResult extends PaymentResult {
    public String data;
}
