package handlers;

import java.util.function.Function;

import common.CryptoKeyPairs;
import json.JsonObject;
import pinning.pairs.HostKeyPair;

/** Kind 18: a remote-config entry, as the host it names paired with its network request. */
public final class HandlerFunction implements Function {
    public final CryptoKeyPairs keyPairs;
    public final int kind;

    public HandlerFunction(CryptoKeyPairs keyPairs, int kind) {
        this.keyPairs = keyPairs;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        JsonObject entry = (JsonObject) value;
        return new HostKeyPair(entry.getString("host"), keyPairs.requestOf(entry));
    }
}
