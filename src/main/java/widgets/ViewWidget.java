package widgets;

import android.app.Activity;
import android.view.View;

import app.form.BaseViewHolder;

/**
 * One view of a screen or a list row, found by id in an activity or a parent view.
 */
public class ViewWidget extends BaseViewHolder {
    public ViewWidget(View view) {
        super(view);
    }

    public ViewWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public ViewWidget(View parent, int viewId) {
        super(parent, viewId);
    }
}
