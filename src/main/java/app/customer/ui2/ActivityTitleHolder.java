/*
 * Title holder bound to a view id in the activity, whose getTitle hands out the bound view itself.
 */
package app.customer.ui2;

import android.app.Activity;

import app.form.PaymentAccountTitleView;

public final class ActivityTitleHolder extends PaymentAccountTitleView {
    public ActivityTitleHolder(Activity activity, int i) {
        super(activity, i, 0);
    }

    /** The title's view. */
    public android.view.View getTitle() {
        return view;
    }
}
