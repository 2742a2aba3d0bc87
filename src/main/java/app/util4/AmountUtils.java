package app.util4;

import app.model.Amount;

/** Choosing and comparing sums of money. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** The first amount, or the second when there is no first. */
    public static Amount select(Amount first, Amount second) {
        return first != null ? first : second;
    }

    /** The amount's number in the reference's currency; as it is without a reference. */
    public static Amount toCurrencyOf(Amount amount, Amount reference) {
        if (amount == null || reference == null || reference.currency == null) {
            return amount;
        }
        return new Amount(amount.value, reference.currency);
    }

    public static boolean isEqual(Amount a, Amount b) {
        return util.Amounts.same(a, b);
    }
}
