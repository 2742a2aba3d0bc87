package app.ride.session;

import java.text.NumberFormat;
import java.util.Locale;

/** The session's number formats: decimals, percents and counts, in the session's locale. */
public final class NumberFormats {
    public final Locale locale;

    public NumberFormats(Locale locale) {
        this.locale = locale;
    }

    /** A decimal format with the given fraction digits, grouped or not. */
    public NumberFormat decimal(int minFractionDigits, int maxFractionDigits, boolean grouping) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(minFractionDigits);
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setGroupingUsed(grouping);
        return format;
    }

    /** A percent value, as "10%" reads: the number as given, with the percent sign. */
    public String percent(double percent) {
        return decimal(0, 2, false).format(percent) + "%";
    }

    /** A count as the locale writes whole numbers. */
    public String formatCount(int count) {
        return NumberFormat.getIntegerInstance(locale).format(count);
    }
}
