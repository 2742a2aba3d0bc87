package text;

import java.util.Arrays;

/**
 * String formatting with the first count arguments; what names the call in the error raised when
 * formatting gives no result.
 */
public final class Formats {
    private Formats() {
    }

    public static String format(Object[] args, int count, String format, String what) {
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(what + " must not be null");
        }
        return result;
    }
}
