package app.values;

import java.util.List;

/**
 * Turns values into the text an analytics event carries: a list becomes its items joined with
 * commas, each as its text ("a,b,c"); no list gives null.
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
}
