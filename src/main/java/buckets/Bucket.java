package buckets;

import java.util.LinkedList;

/**
 * A place in a BucketTree: the key it is ordered by, the items filed under it, and a value cached
 * from them (reset when the items are first made).
 */
public final class Bucket {
    public Object key;
    public LinkedList<Object> items;
    public Object cached;

    /** The items filed under the key, in order; null until the first is filed. */
    public LinkedList<Object> getValues() {
        return items;
    }

    /** The value cached from the items. */
    public Object getValue() {
        return cached;
    }
}
