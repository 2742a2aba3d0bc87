// Stand-in for the phone-number library's metadata map (yv.MetadataMap): entries kept under the key
// that keyFunction gives.
package yv;

import java.util.concurrent.ConcurrentHashMap;

public final class MetadataMap {
    public final Object keyFunction;
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    public MetadataMap(Object keyFunction) {
        this.keyFunction = keyFunction;
    }

    public void add(Object entry) {
        entries.put(((app.handler.KeyFunction) keyFunction).apply(entry), entry);
    }
}
