package app.common;

import java.util.Optional;

/** Checks and unwrapping of values that may be absent. */
public final class Values {
    private Values() {
    }

    /** True when every value is null (or there are none). */
    public static boolean allNull(Object[] values) {
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    /** The value, or null when it is text with nothing but white space. */
    public static <T> T nullIfBlank(T value) {
        if (value instanceof CharSequence && value.toString().trim().isEmpty()) {
            return null;
        }
        return value;
    }

    /** The value an Optional holds (null when empty); any other value as it is. */
    public static Object unwrap(Object value) {
        if (value instanceof Optional) {
            return ((Optional<?>) value).orElse(null);
        }
        return value;
    }
}
