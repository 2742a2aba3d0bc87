// Stand-in for the menu provider that a FragmentManager puts on its host (minified as l0_2; a is the manager).
package androidx.fragment.app;

public class l0_2 {
    public final t0_2 a;

    public l0_2(t0_2 manager) {
        this.a = manager;
    }
}
