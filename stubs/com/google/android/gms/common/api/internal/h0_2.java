// Stand-in for Play services' sign-in coordinator (minified as common.api.internal.h0_2): m takes the
// connection result when signing in fails.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public final class h0_2 {
    public final Callbacks m;

    public h0_2(Callbacks callbacks) {
        this.m = callbacks;
    }

    public interface Callbacks {
        void f(Status result);
    }
}
