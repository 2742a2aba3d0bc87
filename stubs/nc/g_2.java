// Stand-in for Play services location's unregister callback (minified as nc.g_2): b, the listener registration
// it ends.
package nc;

public final class g_2 {
    public final ListenerRegistration b;

    public g_2(ListenerRegistration b) {
        this.b = b;
    }
}
