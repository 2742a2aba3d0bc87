// Stand-in for androidx ActionMenuView (minified D0, F0, K0 as callers name them): the row of menu actions.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    /** Presenter of the overflow menu; h() hides it. */
    public interface Presenter {
        boolean h();

        boolean showOverflowMenu();
    }

    /** Callback told when the menu's mode changes. */
    public interface MenuCallback {
        void forwardMenuChange(Object menu);
    }

    public Presenter D0;
    public MenuCallback F0;
    /** Callback of the menu's owner. */
    public Object K0;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean showOverflowMenu() {
        return D0 != null && D0.showOverflowMenu();
    }
}
