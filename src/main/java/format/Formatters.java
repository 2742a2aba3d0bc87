package format;

import java.text.DateFormat;
import java.util.Locale;

/** The session's formats of a time of day and of a date with its hour, in the locale they were made for. */
public final class Formatters {
    public final DateFormat timeFormat;
    public final DateFormat dateFormat;

    public Formatters(Locale locale) {
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        this.dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
    }
}
