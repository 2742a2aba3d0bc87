// Stand-in for androidx.fragment.app.FragmentActivity: see c0_2 for the working parts.
package androidx.fragment.app;

public class FragmentActivity extends c0_2 {
}
