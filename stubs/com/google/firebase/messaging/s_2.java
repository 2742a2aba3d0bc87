// Stand-in for trace helpers that the app's build folded into a Firebase Messaging class (minified as
// s_2): k sets a named trace counter.
package com.google.firebase.messaging;

import android.os.Trace;

public final class s_2 {
    private s_2() {
    }

    public static void k(String counterName, int value) {
        Trace.setCounter(counterName, value);
    }

    /** Closes a held resource, if it can be closed; a failure to close is ignored. */
    public static void h(Object resource) {
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception ignored) {
            }
        }
    }
}
