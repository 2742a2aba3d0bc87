package com.bumptech.glide;

import app.dispatch5.ConfigMap;

import java.util.Map;

/**
 * Remote config custom signals, merged by the build under a Glide name: the key/value signals
 * that a builder collected, handed on as they are; and the reader of a resolver's HTTP request
 * data, under the same name.
 */
public final class h_2 {
    public final Map<String, String> customSignals;

    @SuppressWarnings("unchecked")
    public h_2(ConfigMap builder) {
        this.customSignals = builder.params;
    }

    /** Reads a resolver's HTTP request data from its object; null when there is no object. */
    public http.HttpRequestDataScheme c(json.JsonObject json) {
        return json == null ? null : new http.HttpRequestData(json.values);
    }
}
