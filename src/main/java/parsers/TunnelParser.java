package parsers;

import json.JsonObject;

import tunnel.Tunnel;

/** Reads a DNS resolver's tunnel from its "tunnel" object. */
public final class TunnelParser {
    private TunnelParser() {
    }

    /** The tunnel the object gives; null when there is no object. */
    public static Tunnel parse(JsonObject json) {
        return json == null ? null : new Tunnel(json.values);
    }
}
