package app.camera2;

import app.api.ApiMoney;
import app.model.Amount;
import app.model.Currency;

/** Money as the server sends it, turned into the app's amounts. */
public final class CurrencyConverter {
    private CurrencyConverter() {
    }

    /** The amount money stands for; null money gives null. */
    public static Amount toAmount(ApiMoney money) {
        if (money == null) {
            return null;
        }
        return new Amount(money.amount, money.currency == null ? null : Currency.fromCode(money.currency.code));
    }
}
