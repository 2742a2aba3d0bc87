// Stand-in for the Firebase Analytics measurement client (minified as m1_2): runs its tasks (c) one at
// a time on its own thread. Nothing is sent anywhere; logged events and user properties are kept here.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m1_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "measurement");
        t.setDaemon(true);
        return t;
    });
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();

    private String appInstanceId;

    /** The id of this app instance: made at random on first use, then kept. */
    public synchronized String appInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = java.util.UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    public void c(Runnable task) {
        executor.execute(task);
    }

    synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_n", name);
        event.putString("_o", origin == null ? "app" : origin);
        events.add(event);
    }

    synchronized void setUserProperty(String origin, String name, Object value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
