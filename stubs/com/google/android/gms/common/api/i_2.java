// Stand-in for Play services' API settings (minified as common.api.i_2): the exception mapper a and the
// looper b that results are delivered on; c is the default.
package com.google.android.gms.common.api;

import android.os.Looper;

public final class i_2 {
    public static final i_2 c = new i_2(null, Looper.getMainLooper());

    public final Object a;
    public final Looper b;

    public i_2(Object exceptionMapper, Looper looper) {
        this.a = exceptionMapper;
        this.b = looper;
    }
}
