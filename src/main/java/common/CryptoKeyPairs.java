package common;

import app.registry.EndpointRegistry;
import json.JsonObject;
import keys.HostKey;

/**
 * Reads the network request that a remote-config entry names for its host (kind 27: the requests
 * go to the server of the endpoint registry).
 */
public final class CryptoKeyPairs {
    public final EndpointRegistry registry;
    public final int kind;

    public CryptoKeyPairs(EndpointRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    /** The request of the entry's "network_request", or null when it names none. */
    public HostKey requestOf(JsonObject entry) {
        JsonObject request = entry.optObject("network_request");
        return request == null ? null : new EntryRequest(registry, request);
    }

    /** The request as the entry gives it, and the registry of the server it goes to. */
    public static final class EntryRequest implements HostKey {
        public final EndpointRegistry registry;
        public final JsonObject request;

        public EntryRequest(EndpointRegistry registry, JsonObject request) {
            this.registry = registry;
            this.request = request;
        }
    }
}
