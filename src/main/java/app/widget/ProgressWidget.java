package app.widget;

import android.app.Activity;

import app.form.BaseViewHolder;

/**
 * A progress indicator on a screen, shown and hidden with the screen's state.
 */
public final class ProgressWidget extends BaseViewHolder {
    public ProgressWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }
}
