// Stand-in for AppCompat's delegate implementation: its back-invoked hook hands the back press to its activity.
package compat;

import android.app.Activity;

public class CompatDelegate {
    public final Activity activity;

    public CompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void handleBackInvoked() {
        activity.onBackPressed();
    }
}
