// Stand-in for the measurement client's log-event task (minified as h1_2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Records the event locally, ignoring the timestamp and both flags.
 */
public final class h1_2 implements Runnable {
    private final m1_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public h1_2(m1_2 client, Long timestamp, String origin, String name, Bundle params, boolean fromApp, boolean fromJava) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params);
    }
}
