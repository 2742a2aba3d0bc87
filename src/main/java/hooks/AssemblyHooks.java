package hooks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Hands a newly made stream to RxJava's assembly hook. */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static Completable wrap(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static <T> T onAssembly(T source) {
        return source;
    }

    public static <T> T onMaybeAssembly(T source) {
        return source;
    }

    public static <T> T onSingleAssembly(T source) {
        return source;
    }

    public static <T> T onCompletableAssembly(T source) {
        return source;
    }

    public static <T> T onSingle(T source) {
        return source;
    }

    public static <T> T onMaybe(T source) {
        return source;
    }

    public static <T> T onCompletable(T source) {
        return source;
    }

    public static <T> T wrapSingle(T source) {
        return source;
    }

    public static <T> T wrapCompletion(T source) {
        return source;
    }

    public static <T> T onCompletion(T source) {
        return source;
    }

    public static <T> T wrapResult(T source) {
        return source;
    }

    public static <T> T wrapStream(T source) {
        return source;
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T onFlowableAssembly(T source) {
        return source;
    }

    public static <T> T wrapValue(T source) {
        return source;
    }

    public static <T> T trackStream(T source) {
        return source;
    }

    public static <T> T trackMaybe(T source) {
        return source;
    }

    public static <T> T onStream(T source) {
        return source;
    }

    public static <T> T onObservable(T source) {
        return source;
    }

    public static <T> T just(T source) {
        return source;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
