// Stand-in for CameraX's Futures helpers (minified as k0.g_2): c is a future that already holds a
// value.
package k0;

public final class g_2 {
    private g_2() {
    }

    public static jf.o_2<Object> c(Object value) {
        return i_2.of(value);
    }
}
