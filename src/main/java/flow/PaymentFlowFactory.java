package flow;

import billing.PaymentFlowBase;

/**
 * Builds the payment flows of the wallet top-up: the voucher, mobile-money and 3DS screens that
 * its suppliers make, opened through the launcher.
 */
public final class PaymentFlowFactory extends PaymentFlowBase {
    public PaymentFlowFactory(Object provider, Object launcher) {
        super(provider, launcher);
    }
}
