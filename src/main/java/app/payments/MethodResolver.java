package app.payments;

import app.model.Currency;
import app.model.Amount;

/** Finds the payment method (the server's currency) that a wallet row's balance is kept in. */
public final class MethodResolver {
    private MethodResolver() {
    }

    /** The currency of the balance, by its code as MoneyMapper maps it; null for none (or no balance). */
    public static Currency resolve(Amount balance) {
        return balance == null ? null : balance.currency;
    }
}
