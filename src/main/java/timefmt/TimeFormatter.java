package timefmt;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes the parts of a time (minutes, seconds) as whole numbers in the digits of the locale.
 */
public final class TimeFormatter {
    public final Locale locale;

    public TimeFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(long value) {
        return NumberFormat.getIntegerInstance(locale).format(value);
    }
}
