package app.util4;

import java.util.Collection;
import java.util.Map;

/** Checks on the passenger's profile data. */
public final class ProfileChecks {
    private ProfileChecks() {
    }

    /** Whether the profile value holds something: text that is not blank, or a non-empty collection. */
    public static boolean isFilled(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map) value).isEmpty();
        }
        return true;
    }
}
