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
}
