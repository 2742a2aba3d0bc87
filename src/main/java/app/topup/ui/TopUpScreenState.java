/*
 * Top-up screen state made of two Amount values, the chosen PaymentCardItem and a PaymentMethod
 * kept as limits; fields are final, and the constructor stores the given references without
 * copying them.
 */
package app.topup.ui;

import app.api.PaymentMethod;
import app.model.Amount;
import app.payment4.PaymentCardItem;

public final class TopUpScreenState {

    public final Amount currencyOne;

    public final Amount currencyTwo;

    public final PaymentCardItem paymentMethod;

    public final PaymentMethod limits;

    public TopUpScreenState(Amount currencyOne, Amount currencyTwo, PaymentCardItem paymentCardItem, PaymentMethod limits) {
        this.currencyOne = currencyOne;
        this.currencyTwo = currencyTwo;
        this.paymentMethod = paymentCardItem;
        this.limits = limits;
    }
}
