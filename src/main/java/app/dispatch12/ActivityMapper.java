/*
 * Maps an activity to a new ActivityScope; each call of apply_2 builds its own scope, so no scope
 * is shared between calls.
 */
package app.dispatch12;

import android.app.Activity;

import app.activity.ActivityScope;

public final class ActivityMapper implements c70.i_2 {
    public final int mode;
    public final ActivityProvider activityProvider;

    public ActivityMapper(ActivityProvider activityProvider, int mode) {
        this.mode = mode;
        this.activityProvider = activityProvider;
    }

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        // Mode 0 and every other mode take the same steps; getClass on the provider throws if it
        // is null.
        switch (this.mode) {
            case 0:
                Activity activity = (Activity) obj;
                this.activityProvider.getClass();
                ActivityScope scope = new ActivityScope();
                return scope;
            default:
                Activity activity2 = (Activity) obj;
                this.activityProvider.getClass();
                ActivityScope scope2 = new ActivityScope();
                return scope2;
        }
    }
}
