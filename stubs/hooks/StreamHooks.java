// Stand-in for RxJava's assembly hooks (RxJavaPlugins.onAssembly) under the name hooks.StreamHooks:
// with no hook installed each freshly assembled source is handed back as it is; checkProvided is the
// injection runtime's null check on a provided value.
package hooks;

public final class StreamHooks {
    private StreamHooks() {
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T onStream(T source) {
        return source;
    }

    public static <T> T onSingle(T source) {
        return source;
    }

    public static <T> T onCompletion(T source) {
        return source;
    }

    public static <T> T onPending(T source) {
        return source;
    }

    /** The value a provider gave, which may not be null. */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
