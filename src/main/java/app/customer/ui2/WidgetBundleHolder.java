/*
 * Widget bundle bound to the given activity and id, adding nothing to its base.
 */
package app.customer.ui2;

import android.app.Activity;

import app.form.WidgetBundle;

public final class WidgetBundleHolder extends WidgetBundle {
    public WidgetBundleHolder(Activity activity, int i) {
        super(activity, i);
    }
}
