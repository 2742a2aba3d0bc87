// Stand-in for androidx Toolbar (minified a, Q0, S0, Y0, u as callers name them): a horizontal bar
// with a title and an action menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends LinearLayout {
    /** Callback told of menu changes. */
    public interface MenuCallback {
        void k(Object item);
    }

    /** The action menu view. */
    public final ActionMenuView a;
    /** Menu providers. */
    public final MenuHostHelper Q0 = new MenuHostHelper(this::invalidateMenu);
    /** Menu item click listener. */
    public Object S0;
    public MenuCallback Y0;
    private final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        a = new ActionMenuView(context);
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void invalidateMenu() {
        a.requestLayout();
    }

    /** Shows the overflow menu. */
    public final boolean u() {
        return a.showOverflowMenu();
    }
}
