// Stand-in for the measurement client's set-user-property task (minified as y0_2).
package com.google.android.gms.internal.measurement;

/**
 * When run, hands origin, name and value to the client's setUserProperty; fromApp is not kept.
 */
public final class y0_2 implements Runnable {
    private final m1_2 client;
    private final String origin;
    private final String name;
    private final Object value;

    public y0_2(m1_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(origin, name, value);
    }
}
