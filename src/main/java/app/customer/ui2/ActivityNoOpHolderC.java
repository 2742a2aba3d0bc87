/*
 * Binds the view with the given id in the activity and ignores every visibility request.
 */
package app.customer.ui2;

import android.app.Activity;

import app.form.BaseViewHolder;

public final class ActivityNoOpHolderC extends BaseViewHolder {
    public ActivityNoOpHolderC(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
