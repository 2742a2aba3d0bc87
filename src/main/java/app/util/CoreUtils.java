package app.util;

/** The assembly hook and the null check that generated code calls. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Hands a newly made stream on; with no hook installed it is the stream itself. */
    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
