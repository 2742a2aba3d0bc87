// Stand-in for Compose's DummyHandle (minified as o1.g_2): the handle given when nothing could be
// scheduled; a is the one instance.
package o1;

public final class g_2 implements y_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
