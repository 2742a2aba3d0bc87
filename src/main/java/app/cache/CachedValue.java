package app.cache;

/** A value kept for the key it was worked out for. */
public final class CachedValue {
    public final Object key;
    public final Object value;

    public CachedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
