package analytics;

/**
 * lastUpdated holds System.currentTimeMillis() from the last successful first-attempt load of a
 * container.
 */
public final class CacheEntry {
    public long lastUpdated;
    /** What the entry is cached under, and the value cached. */
    public Object key;
    public Object value;
}
