package app.values;

import android.net.Uri;

import java.util.List;

/**
 * Turns values into the text an analytics event carries: a list becomes its items joined with
 * commas, each as its text ("a,b,c"); no list gives null. Also reads a component of an install
 * referrer's query text (the whole text when no component is asked for).
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static String fromList(List values) {
        if (values == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(value);
        }
        return text.toString();
    }

    /** The value of the named query parameter in the referrer text; null when it has none. */
    public static String convert(String referrer, String component) {
        if (component == null) {
            return referrer;
        }
        return Uri.parse("http://hostname/?" + referrer).getQueryParameter(component);
    }
}
