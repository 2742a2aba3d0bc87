package app.util4;

import app.model.Amount;

/** Sums of amounts. */
public final class MoneyUtils {
    private MoneyUtils() {
    }

    /**
     * first plus second, in first's currency (second's when first has none); a missing amount or
     * value counts as nothing.
     */
    public static Amount add(Amount first, Amount second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        long sum = (first.value == null ? 0L : first.value) + (second.value == null ? 0L : second.value);
        return new Amount(sum, first.currency != null ? first.currency : second.currency);
    }
}
