// Stand-in for androidx.fragment.app.DialogFragment: see s_2.
package androidx.fragment.app;

public class DialogFragment extends s_2 {
}
