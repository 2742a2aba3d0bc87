// Stand-in for Firebase Cloud Messaging's entry point: one instance per process, with its init
// executor f. No push service is rebuilt.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging-Init");
        t.setDaemon(true);
        return t;
    });

    public static synchronized FirebaseMessaging getInstance(Object firebaseApp) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
