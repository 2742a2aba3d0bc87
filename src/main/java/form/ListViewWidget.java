package form;

import android.app.Activity;
import android.view.View;

import app.form.BaseViewHolder;

/**
 * One list of a screen, found by id in an activity or a parent view.
 */
public class ListViewWidget extends BaseViewHolder {
    public ListViewWidget(View view) {
        super(view);
    }

    public ListViewWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public ListViewWidget(View parent, int viewId) {
        super(parent, viewId);
    }
}
