package app.customer.ui2;

import android.app.Activity;

/** Holds the screen's activity for the parts that are made before they need it. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
