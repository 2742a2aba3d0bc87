package com.bumptech.glide;

import app.dispatch5.ConfigMap;

import java.util.Map;

/**
 * Remote config custom signals, merged by the build under a Glide name: the key/value signals
 * that a builder collected, handed on as they are.
 */
public final class h_2 {
    public final Map<String, String> customSignals;

    @SuppressWarnings("unchecked")
    public h_2(ConfigMap builder) {
        this.customSignals = builder.params;
    }
}
