/*
 * Gives every stream-building call site one place to pass its result through. Each assembly-named
 * method forwards to onAssembly, which returns its argument, and each check method forwards to
 * checkNotNull, which throws on null. Only those two methods hold logic.
 */
package hooks;

/**
 * The app's assembly hooks: each stream it builds passes through one on its way out; with no hook
 * installed the stream itself is handed on. The check methods stop a missing dependency early.
 */
public final class Hooks {
    private Hooks() {
    }

    public static <T> T onStream(T source) {
        return onAssembly(source);
    }

    public static <T> T onAssembly(T source) {
        // Identity: no wrapper or copy is made, so callers get back the very object they passed,
        // null included. A hook added here would reach each method routed through it.
        return source;
    }

    public static <T> T onObservable(T source) {
        return onAssembly(source);
    }

    public static <T> T onMaybeAssembly(T source) {
        return onAssembly(source);
    }

    public static <T> T onSingle(T source) {
        return onAssembly(source);
    }

    public static <T> T onCompletion(T source) {
        return onAssembly(source);
    }

    public static <T> T onOptional(T source) {
        return onAssembly(source);
    }

    public static <T> T onObservableAssembly(T source) {
        return onAssembly(source);
    }

    public static <T> T onTask(T source) {
        return onAssembly(source);
    }

    public static <T> T onMaybe(T source) {
        return onAssembly(source);
    }

    public static <T> T assemble(T source) {
        return onAssembly(source);
    }

    public static <T> T onCompletable(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleStream(T source) {
        return onAssembly(source);
    }

    public static <T> T onSingleAssembly(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleSource(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleSingle(T source) {
        return onAssembly(source);
    }

    public static <T> T assembleEmpty(T source) {
        return onAssembly(source);
    }

    /**
     * Same check as requireValue and requireNonNull; all three throw on null and otherwise return
     * the value.
     */
    public static <T> T checkProvided(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireValue(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // The message names the case these checks guard: a provider method that returned null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }
}
