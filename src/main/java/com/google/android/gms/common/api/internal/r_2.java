// Stand-in for two classes the shrinker merged under common.api.internal.r_2:
// - Play services' TaskApiCall.Builder: b() starts one, e holds the features, d the method key, a()
//   builds the call. No remote action is given to it, so the call answers null (nothing known).
// - Material's SideSheetBehavior settling tracker: b is the behavior, d the target state, c whether
//   the settle step (DispatchRunnable kind 14) is posted; c(int) posts it on the sheet view.
package com.google.android.gms.common.api.internal;

import android.view.View;

import app.flow2.DispatchRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class r_2 {
    public Object b;
    public boolean c;
    public int d;
    public Object e;

    public static r_2 b() {
        return new r_2();
    }

    public p_2 a() {
        return (client, completion) -> ((TaskCompletionSource<Object>) completion).trySetResult(null);
    }

    public void c(int state) {
        View view = ((SideSheetBehavior<?>) b).p.get();
        if (view == null) {
            return;
        }
        d = state;
        if (!c) {
            view.postOnAnimation(new DispatchRunnable(this, 14));
            c = true;
        }
    }
}
