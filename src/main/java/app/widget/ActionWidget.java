package app.widget;

import android.app.Activity;

import app.form.BaseViewHolder;

/**
 * The action button of a screen (the sign-in status), shown and enabled with the screen's state.
 */
public final class ActionWidget extends BaseViewHolder {
    public ActionWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
