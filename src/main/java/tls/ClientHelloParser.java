package tls;

import clienthello.ClientHelloConfig;

import json.JsonObject;

/** Reads a DNS resolver's TLS client hello settings from its "ch_config" object. */
public final class ClientHelloParser {
    /** The settings the object gives; null when there is no object. */
    public ClientHelloConfig parse(JsonObject json) {
        return json == null ? null : new ClientHelloConfig(json.values);
    }
}
