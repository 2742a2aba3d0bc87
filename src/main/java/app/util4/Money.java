package app.util4;

import app.model.Amount;
import formatting.AmountFormatter;

/** A sum of money read for reports: its number in major units and its currency's ISO code. */
public final class Money {
    private Money() {
    }

    /** The amount in major units (as many decimals as its currency has); null for no amount. */
    public static Double value(Amount amount) {
        if (amount == null || amount.value == null) {
            return null;
        }
        return AmountFormatter.majorUnits(amount).doubleValue();
    }

    public static String currencyCode(Amount amount) {
        return amount == null || amount.currency == null ? null : amount.currency.isoCode;
    }
}
