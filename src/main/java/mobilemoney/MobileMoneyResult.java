package mobilemoney;

import payments.PaymentResult;

/**
 * A mobile-money (MTN, M-Pesa) payment's result: data is what the mobile-money flow is started with.
 */
public final class MobileMoneyResult extends PaymentResult {
    public String data;
}
