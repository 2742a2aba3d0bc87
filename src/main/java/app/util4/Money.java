package app.util4;

import java.math.BigDecimal;

import app.model.Amount;

/** A sum of money read for reports: its number in major units and its currency's ISO code. */
public final class Money {
    private Money() {
    }

    /** The amount in major units (as many decimals as its currency has); null for no amount. */
    public static Double value(Amount amount) {
        if (amount == null || amount.value == null) {
            return null;
        }
        String code = currencyCode(amount);
        int digits = 2;
        if (code != null) {
            try {
                digits = Math.max(0, java.util.Currency.getInstance(code).getDefaultFractionDigits());
            } catch (IllegalArgumentException unknown) {
                digits = 2;
            }
        }
        return BigDecimal.valueOf(amount.value, digits).doubleValue();
    }

    public static String currencyCode(Amount amount) {
        return amount == null || amount.currency == null ? null : amount.currency.isoCode;
    }
}
