package formatting;

import app.model.Amount;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Writes a sum of money as text: the number in major units, with as many decimals as the currency
 * has, then its ISO code ("12.50 USD"). No amount gives null.
 */
public class AmountFormatter {
    public static final AmountFormatter DEFAULT = new AmountFormatter();

    public String format(Amount amount) {
        if (amount == null || amount.value == null) {
            return null;
        }
        String code = amount.currency == null ? null : amount.currency.isoCode;
        String number = majorUnits(amount).toPlainString();
        return code == null ? number : String.format(Locale.ROOT, "%s %s", number, code);
    }

    /** The amount as format writes it, or its number alone without the currency's code. */
    public String format(Amount amount, boolean withCurrency) {
        if (withCurrency || amount == null || amount.value == null) {
            return format(amount);
        }
        return majorUnits(amount).toPlainString();
    }

    /** The amount's value in major units, with as many decimals as its currency has (2 if unknown). */
    public static BigDecimal majorUnits(Amount amount) {
        String code = amount.currency == null ? null : amount.currency.isoCode;
        int digits = 2;
        if (code != null) {
            try {
                digits = Math.max(0, java.util.Currency.getInstance(code).getDefaultFractionDigits());
            } catch (IllegalArgumentException unknown) {
                digits = 2;
            }
        }
        return BigDecimal.valueOf(amount.value, digits);
    }

    /** The amount with a plus sign for a credit and a minus sign otherwise. */
    public String formatSigned(Amount amount, boolean credit) {
        String text = format(amount);
        return text == null ? null : (credit ? "+" : "-") + text;
    }
}
