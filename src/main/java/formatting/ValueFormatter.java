package formatting;

import java.math.BigDecimal;
import java.util.Locale;

import app.model.Amount;
import util.Strings;

/**
 * Writes an amount of money for the screen: its minor units as a decimal with two places, then its
 * currency's code; a pattern, when given, is a format string for the number and the code.
 */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(Amount amount, Object pattern, Strings strings) {
        if (amount == null || amount.value == null) {
            return "";
        }
        String number = BigDecimal.valueOf(amount.value, 2).toPlainString();
        String code = amount.currency == null ? "" : amount.currency.isoCode;
        if (pattern != null) {
            return String.format(Locale.getDefault(), pattern.toString(), number, code);
        }
        return code.isEmpty() ? number : number + " " + code;
    }
}
