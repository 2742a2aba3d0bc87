// Stand-in for androidx's fragment host controller (minified as b0_2; f is its fragment manager).
package androidx.fragment.app;

public class b0_2 {
    public final t0_2 f;

    public b0_2(t0_2 manager) {
        this.f = manager;
    }
}
