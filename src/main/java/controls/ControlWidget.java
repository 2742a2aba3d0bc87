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
}
