/*
 * Passes freshly built streams through an assembly hook before callers use them. wrap(Completable)
 * goes through RxJavaPlugins. The generic methods all go through Hooks.onAssembly, which returns
 * its argument, so they hand back the same object. The two operator overloads also wrap the hooked
 * operator as an EventStream, and checkNotNull fails fast on null.
 */
package hooks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Hands a newly made stream to RxJava's assembly hook. */
public final class AssemblyHooks {
    /**
     * Not instantiable; the methods are all static.
     */
    private AssemblyHooks() {
    }

    /**
     * Only this method reaches RxJava's global onAssembly hook, so a hook installed through
     * RxJavaPlugins applies here but not to the generic methods.
     */
    public static Completable wrap(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }

    /**
     * With Hooks.onAssembly returning its argument, this gives back exactly what it was passed,
     * null included.
     */
    public static <T> T onAssembly(T source) {
        return Hooks.onAssembly(source);
    }

    /** A map of a stream, as the event stream that the route fields chain. */
    public static reactive.EventStream<Object> onAssembly(operators.MapOperator source) {
        // The hook runs first, and EventStream.stream then wraps whatever the hook returned.
        return reactive.EventStream.stream(Hooks.onAssembly(source));
    }

    /** A peek into a stream, as the event stream that the route fields chain. */
    public static reactive.EventStream<Object> onAssembly(operators.PeekOperator source) {
        return reactive.EventStream.stream(Hooks.onAssembly(source));
    }

    public static <T> T onMaybeAssembly(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onSingleAssembly(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onCompletableAssembly(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onSingle(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onMaybe(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onCompletable(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T wrapSingle(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T wrapCompletion(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onCompletion(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T wrapResult(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T wrapStream(T source) {
        return Hooks.onAssembly(source);
    }

    /**
     * A caller whose argument has the static type Completable gets wrap(Completable) above, as the
     * more specific overload; any other static type, even Object holding a Completable, gets this
     * one. So the declared type decides which hook runs.
     */
    public static <T> T wrap(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onFlowableAssembly(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T wrapValue(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T trackStream(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T trackMaybe(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onStream(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T onObservable(T source) {
        return Hooks.onAssembly(source);
    }

    public static <T> T just(T source) {
        return Hooks.onAssembly(source);
    }

    /**
     * Unlike the methods above, this throws NullPointerException on null instead of passing null
     * on.
     */
    public static <T> T checkNotNull(T value) {
        return Hooks.checkNotNull(value);
    }
}
