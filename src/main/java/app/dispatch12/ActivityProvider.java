package app.dispatch12;

import android.app.Activity;

/**
 * Holds the activity currently shown, or null when none is.
 */
public final class ActivityProvider {
    public Activity activity;
}
