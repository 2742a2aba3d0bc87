// Stand-in for main-thread helpers that the app's build folded into a Glide class (minified as c_2):
// n tells whether this is the main thread, b insists on it.
package com.bumptech.glide;

import android.os.Looper;

public final class c_2 {
    private c_2() {
    }

    public static boolean n() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void b() {
        if (!n()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
