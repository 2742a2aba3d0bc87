package app.topup.ui;

import app.api.PaymentType;

/**
 * What the top-up view shows for a Flocash account: the payment type it pays with and the account's
 * details.
 */
public final class FlocashAccount {
    public final PaymentType type;
    public final Object accountInfo;

    public FlocashAccount(PaymentType type, Object accountInfo) {
        this.type = type;
        this.accountInfo = accountInfo;
    }
}
