package closing;

import android.app.Activity;

/**
 * Closes its activity when signalled.
 */
public final class ActivityCloser {
    public final Activity activity;

    public ActivityCloser(Activity activity) {
        this.activity = activity;
    }
}
