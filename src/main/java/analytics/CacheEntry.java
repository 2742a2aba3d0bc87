package analytics;

/**
 * lastUpdated holds System.currentTimeMillis() from the last successful first-attempt load of a
 * container.
 */
public final class CacheEntry {
    public long lastUpdated;
}
