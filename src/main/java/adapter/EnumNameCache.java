package adapter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads enum values from their names and keeps what it has read; kind tells which enum it serves
 * (20: the TLS settings' values, 23: the work states).
 */
public final class EnumNameCache {
    public final int kind;
    public final ConcurrentHashMap<String, Enum<?>> cache = new ConcurrentHashMap<>();

    public EnumNameCache(int kind) {
        this.kind = kind;
    }
}
