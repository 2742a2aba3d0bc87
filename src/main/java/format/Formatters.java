package format;

import java.text.DateFormat;
import java.util.Locale;

/** The session's date and time formats, in the locale they were made for. */
public final class Formatters {
    public final DateFormat timeFormat;
    public final DateFormat dateFormat;

    public Formatters(Locale locale) {
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        this.dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
    }
}
