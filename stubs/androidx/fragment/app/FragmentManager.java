// Stand-in for androidx.fragment.app.FragmentManager: see t0_2 for the working parts.
package androidx.fragment.app;

public class FragmentManager extends t0_2 {
    FragmentManager(c0_2 host) {
        super(host);
    }
}
