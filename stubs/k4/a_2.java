// Stand-in for androidx.core's LocaleListCompat entry wrapper (minified as k4.a_2): one locale.
package k4;

import java.util.Locale;

public final class a_2 {
    public final Locale a;

    public a_2(Locale locale) {
        this.a = locale;
    }

    @Override
    public String toString() {
        return a.toLanguageTag();
    }
}
