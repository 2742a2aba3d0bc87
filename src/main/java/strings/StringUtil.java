package strings;

/** Small string helpers of the messages. */
public class StringUtil {
    protected StringUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object part : parts) {
            b.append(part);
        }
        return b.toString();
    }

    /** The parts joined into one string, as concat joins them (its minified name). */
    public static String l(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** Appends the simple name of {@code type} and {@code open}. */
    public static void appendTypePrefix(Class<?> type, StringBuilder builder, String open) {
        builder.append(type.getSimpleName()).append(open);
    }

    /** Appends {@code value} and {@code tail} and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends {@code value} and {@code tail} and returns the text. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return appendAndBuild(builder, value, tail);
    }

    /** Appends {@code value} and {@code close} and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends {@code value} and {@code tail} and returns the text. */
    public static String appendIntTail(int value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends {@code value} and {@code tail} and returns the text. */
    public static String finish(int value, String tail, StringBuilder builder) {
        return appendIntTail(value, tail, builder);
    }

    /** Appends the simple name of {@code type} and {@code open}. */
    public static void appendClassName(Class<?> type, StringBuilder builder, String open) {
        appendTypePrefix(type, builder, open);
    }

    /** Appends the simple name of {@code type} and {@code open}. */
    public static void appendHeader(Class<?> type, StringBuilder builder, String open) {
        appendTypePrefix(type, builder, open);
    }

    /** A builder holding the three parts. */
    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The text before a match, its replacement and the text after it. */
    public static String replace(String before, String replacement, String after) {
        return before + replacement + after;
    }

    /** The head, the separator and the tail. */
    public static String join(String head, String separator, String tail) {
        return head + separator + tail;
    }

    /**
     * The head and the tail joined by the separator; when either is missing or empty, the other
     * alone (null when both are).
     */
    public static String joinWith(String head, String separator, String tail) {
        if (head == null || head.isEmpty()) {
            return tail;
        }
        if (tail == null || tail.isEmpty()) {
            return head;
        }
        return head + separator + tail;
    }

    /** The running hash with the value's hash added, times the factor. */
    public static int combineHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The running hash with the value's hash added, times the factor. */
    public static int combineHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends a packed colour as "Color(r, g, b, a, space)", then the tail. */
    public static void appendColor(long color, String tail, StringBuilder builder) {
        builder.append("Color(");
        if ((color & 0x3FL) == 0L) {
            int argb = (int) (color >>> 32);
            builder.append(((argb >> 16) & 0xFF) / 255f).append(", ").append(((argb >> 8) & 0xFF) / 255f)
                    .append(", ").append((argb & 0xFF) / 255f).append(", ").append(((argb >>> 24) & 0xFF) / 255f)
                    .append(", sRGB IEC61966-2.1)");
        } else {
            builder.append("0x").append(Long.toHexString(color)).append(')');
        }
        builder.append(tail);
    }

    /** What a failed step gave, as an exception to throw: a runtime exception as it is, another throwable wrapped. */
    public static RuntimeException asException(Object failure) {
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        if (failure instanceof Throwable) {
            return new RuntimeException((Throwable) failure);
        }
        return new IllegalStateException(String.valueOf(failure));
    }

    /** The same exception as {@link #asException(Object)}. */
    public static RuntimeException wrap(Object failure) {
        return asException(failure);
    }

    /** The error for a value that no branch expects. */
    public static IllegalStateException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    /** The error for an iteration that met an element where none may be: it names that element. */
    public static IllegalStateException iterationError(java.util.Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
