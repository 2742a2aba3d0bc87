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
}
