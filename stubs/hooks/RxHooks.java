// Stand-in for RxJava's assembly hooks (RxJavaPlugins.onAssembly) under the name hooks.RxHooks: with no
// hook installed each freshly assembled source is handed back as it is.
package hooks;

public final class RxHooks {
    private RxHooks() {
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T wrapSingle(T source) {
        return source;
    }

    public static <T> T wrapMaybe(T source) {
        return source;
    }

    public static <T> T wrapObservable(T source) {
        return source;
    }

    public static <T> T wrapCompletable(T source) {
        return source;
    }
}
