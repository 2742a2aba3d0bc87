/*
 * Final fragment subclass that only passes its constructor argument to the superclass.
 */
package app.ui.fragment;

import androidx.fragment.app.l;

public final class AppDialogFragment extends l {
    public AppDialogFragment(Object obj) {
        super(obj);
    }
}
