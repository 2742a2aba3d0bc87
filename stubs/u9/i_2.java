// Stand-in for RxJava's RxJavaPlugins (minified as u9.i_2): assembly hooks, the global error handler
// and the null check that generated code calls. Hands on to io.reactivex.rxjava3.plugins.RxJavaPlugins.
package u9;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class i_2 {
    private i_2() {
    }

    /** Throws NullPointerException when value is null; returns value otherwise. */
    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static z60.a_2 t(z60.a_2 source) {
        return z60.a_2.of(RxJavaPlugins.onAssembly(source));
    }

    public static <T> z60.g_2<T> u(z60.g_2<T> source) {
        return z60.g_2.of(RxJavaPlugins.onAssembly(source));
    }

    public static <T> z60.l<T> v(z60.l<T> source) {
        return z60.l.of(RxJavaPlugins.onAssembly(source));
    }

    public static <T> z60.s_2<T> w(z60.s_2<T> source) {
        return z60.s_2.of(RxJavaPlugins.onAssembly(source));
    }

    /** Hands an undeliverable error to the global error handler. */
    public static void x(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
