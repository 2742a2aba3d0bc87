package api;

import app.api.ApiPaymentAccount;

/**
 * Carries one payment account from the server.
 */
public final class PaymentAccountHolder {
    public final ApiPaymentAccount account;

    public PaymentAccountHolder(ApiPaymentAccount account) {
        this.account = account;
    }
}
