// Stand-in for the measurement client's log-error task (minified as b1_2).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class b1_2 implements Runnable {
    private final String message;
    private final Object arg;

    public b1_2(m1_2 client, String message, Object arg) {
        this.message = message;
        this.arg = arg;
    }

    @Override
    public void run() {
        Log.e("FA", arg == null ? message : message + ": " + arg);
    }
}
