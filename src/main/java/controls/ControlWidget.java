package controls;

import android.app.Activity;
import android.view.View;

import app.form.BaseViewHolder;

/**
 * One control (a button, switch or the like) of a screen, found by id in an activity or a parent view.
 */
public class ControlWidget extends BaseViewHolder {
    public ControlWidget(View view) {
        super(view);
    }

    public ControlWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public ControlWidget(View parent, int viewId) {
        super(parent, viewId);
    }

    /** A control made of a group shows its value (a label) in the text view it holds. */
    @Override
    public void setValue(Object value) {
        if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildAt(0) instanceof android.widget.TextView) {
            ((android.widget.TextView) ((android.view.ViewGroup) view).getChildAt(0)).setText((CharSequence) value);
            return;
        }
        super.setValue(value);
    }
}
