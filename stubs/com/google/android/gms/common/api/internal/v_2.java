// Stand-in for Play services' per-API connection of the API manager (minified as
// common.api.internal.v_2): b is the API's client; a marks the client connected.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.c_2;

public final class v_2 {
    public final c_2 b;
    public boolean connected;

    public v_2(c_2 client) {
        this.b = client;
    }

    public void a() {
        connected = true;
    }
}
