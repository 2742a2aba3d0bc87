package util;

import app.model.Amount;
import app.model.Currency;

import java.util.Objects;

/** Sums of money: their numbers, currencies and totals. */
public final class Amounts {
    private Amounts() {
    }

    /** The amount's number, in its currency's minor units; null for no amount. */
    public static Double amountOf(Amount amount) {
        return amount == null || amount.value == null ? null : amount.value.doubleValue();
    }

    /** The amount's ISO currency code; null for no amount. */
    public static String currencyOf(Amount amount) {
        return amount == null || amount.currency == null ? null : amount.currency.isoCode;
    }

    public static boolean same(Amount a, Amount b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.value, b.value) && Objects.equals(a.currency, b.currency);
    }

    /** a plus b, in a's currency; a null side counts as nothing. */
    public static Amount sum(Amount a, Amount b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        if (a.currency != null && b.currency != null && !a.currency.equals(b.currency)) {
            throw new IllegalArgumentException("Can't add " + b.currency + " to " + a.currency);
        }
        long left = a.value == null ? 0L : a.value;
        long right = b.value == null ? 0L : b.value;
        return new Amount(left + right, a.currency != null ? a.currency : b.currency);
    }
}
