package app.util;

/** The assembly hook and the null check that generated code calls. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Hands a newly made stream on; with no hook installed it is the stream itself. */
    public static <T> T wrap(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T checkNotNull(T value) {
        return hooks.Hooks.checkNotNull(value);
    }
}
