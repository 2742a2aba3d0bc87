package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Streams kept by key, so that one stream serves all who ask for the same key.
 */
public final class StreamCache {
    public final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();
}
