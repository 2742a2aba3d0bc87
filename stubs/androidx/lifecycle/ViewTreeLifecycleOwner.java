// Stand-in for androidx ViewTreeLifecycleOwner: a lifecycle owner kept as a tag on a view tree's root.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycleOwner {
    private static final int KEY = 0x7eff0001;

    private ViewTreeLifecycleOwner() {
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(KEY, owner);
    }

    /** The nearest owner set on the view or one of its parents. */
    public static LifecycleOwner get(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(KEY);
            if (owner instanceof LifecycleOwner) return (LifecycleOwner) owner;
            ViewParent p = ((View) v).getParent();
            v = p;
        }
        return null;
    }
}
