// Stand-in for two classes the shrinker merged under common.api.internal.r_2:
// - Play services' TaskApiCall.Builder: b() starts one, e holds the features, d the method key, a()
//   builds the call. No remote action is given to it: the last location (method key 2414) answers the
//   position the system property passager.location gives ("latitude,longitude"), like the server's
//   URL; any other call, or no such property, answers null (nothing known).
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
        Object answer = d == 2414 ? lastLocation() : null;
        return (client, completion) -> ((TaskCompletionSource<Object>) completion).trySetResult(answer);
    }

    private static android.location.Location lastLocation() {
        String place = System.getProperty("passager.location");
        if (place == null) {
            return null;
        }
        String[] parts = place.split(",");
        android.location.Location location = new android.location.Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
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
