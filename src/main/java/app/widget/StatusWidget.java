package app.widget;

import android.app.Activity;

import app.form.BaseViewHolder;

/**
 * The status view of a screen (the sign-in status), shown, hidden and filled with the screen's state.
 */
public final class StatusWidget extends BaseViewHolder {
    public StatusWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
