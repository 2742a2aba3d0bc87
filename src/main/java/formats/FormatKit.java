package formats;

import java.util.Locale;

/** The formats a trip's summary is written with: distances, in metres below a kilometre. */
public final class FormatKit {
    public final Locale locale;

    public FormatKit(Locale locale) {
        this.locale = locale;
    }

    /** A distance given in metres: "850 m", or "3.4 km" from a kilometre on. */
    public String distance(double metres) {
        if (metres < 1000d) {
            return String.format(locale, "%d m", Math.round(metres));
        }
        return String.format(locale, "%.1f km", metres / 1000d);
    }
}
