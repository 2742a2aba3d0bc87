package app.util4;

import java.util.Objects;

import app.model.Amount;

public final class PriceUtils {
    private PriceUtils() {
    }

    /** True when both are null, or both hold the same value in the same currency. */
    public static boolean sameAmount(Amount a, Amount b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && Objects.equals(a.value, b.value) && Objects.equals(a.currency, b.currency);
    }
}
