// Stand-in for Firebase Analytics' entry point: one instance per process, its measurement client in a.
// No analytics back end is rebuilt; events stay in the client (see m1_2).
package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.m1_2;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final m1_2 a;
    public a20.b0_2 b;

    private FirebaseAnalytics(m1_2 client) {
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new m1_2());
                }
            }
        }
        return instance;
    }
}
