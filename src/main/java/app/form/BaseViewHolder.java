package app.form;

import android.app.Activity;
import android.view.View;

import uiapi.VisibilityControl;

/**
 * Holds one view of a screen, found by id in an activity or a parent view.
 */
public class BaseViewHolder implements VisibilityControl, ui.ValueControl, app.view.InfoSlot, app.view.ChevronSlot {
    public final View view;

    public BaseViewHolder(View view) {
        this.view = view;
    }

    public BaseViewHolder(Activity activity, int viewId) {
        this(activity.findViewById(viewId));
    }

    public BaseViewHolder(View parent, int viewId) {
        this(parent.findViewById(viewId));
    }

    /** The held view, as the views that it contains are found in. */
    public View getContainerView() {
        return view;
    }

    /** The held view, as the styled rows name it. */
    public View getWidget() {
        return view;
    }

    /** The held view, as list code names it. */
    public View getItemView() {
        return view;
    }

    @Override
    public void setVisible(boolean visible) {
        this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.view.setEnabled(enabled);
    }

    /**
     * Shows a value: a holder of a text view shows text (null clears it); a plain holder of another
     * view (a screen's container or button) has none to show, and shows nothing.
     */
    public void setValue(Object value) {
        if (view instanceof android.widget.TextView && (value == null || value instanceof CharSequence)) {
            ((android.widget.TextView) view).setText((CharSequence) value);
        }
    }

    /**
     * Runs r on the view's thread after pending work.
     */
    public void post(Runnable r) {
        this.view.post(r);
    }
}
