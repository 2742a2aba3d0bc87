package parsers;

import json.JsonObject;

import options.NetworkRequestOptions;

/** Reads a DNS resolver's request options from its "options" object. */
public final class OptionsParser {
    private OptionsParser() {
    }

    /** The options the object gives; null when there is no object. */
    public static NetworkRequestOptions parse(JsonObject json) {
        return json == null ? null : new NetworkRequestOptions(json.values);
    }
}
