// Stand-in for androidx.fragment.app.Fragment: see x_2 for the working parts.
package androidx.fragment.app;

public class Fragment extends x_2 {
}
