package orders;

/**
 * A cache of orders; evicting null drops every entry.
 */
public interface OrderCache {
    void evict(Object key);
}
