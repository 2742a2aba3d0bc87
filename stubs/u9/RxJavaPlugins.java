// Stand-in for RxJava's RxJavaPlugins under its plain name (u9.RxJavaPlugins): the assembly hooks of u9.i_2.
package u9;

public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static z60.a_2 onAssembly(z60.a_2 source) {
        return i_2.t(source);
    }

    public static <T> z60.g_2<T> onAssembly(z60.g_2<T> source) {
        return i_2.u(source);
    }

    public static <T> z60.l<T> onAssembly(z60.l<T> source) {
        return i_2.v(source);
    }

    public static <T> z60.s_2<T> onAssembly(z60.s_2<T> source) {
        return i_2.w(source);
    }

    /** The assembly hook of an observable built as the app's own type: with no hook set, the source itself. */
    public static <T> T onObservableAssembly(T source) {
        return hooks.RxHooks.wrapObservable(source);
    }

    /** The assembly hook of a single built as the app's own type: with no hook set, the source itself. */
    public static <T> T onSingleAssembly(T source) {
        return hooks.RxHooks.wrapSingle(source);
    }

    /** The assembly hook of a completable built as the app's own type: with no hook set, the source itself. */
    public static <T> T onCompletableAssembly(T source) {
        return hooks.RxHooks.wrapCompletable(source);
    }
}
