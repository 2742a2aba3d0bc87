// Stand-in for Firebase Performance's SessionManager: the process-wide instance.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Sets up gauge collection for a session once the app context is known; no gauges are collected here. */
    public static void f(SessionManager manager, Context context, Object session) {
    }
}
