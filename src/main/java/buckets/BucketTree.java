package buckets;

import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Lists of items filed by bucket, the buckets kept in the order that the comparator gives their
 * keys. entries and buckets are the same map.
 */
public final class BucketTree {
    public final TreeMap<Bucket, List<Object>> entries;
    public final TreeMap<Bucket, List<Object>> buckets;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BucketTree(Comparator keyOrder) {
        Comparator<Object> order = (Comparator<Object>) keyOrder;
        this.entries = new TreeMap<>((a, b) -> order.compare(a.key, b.key));
        this.buckets = entries;
    }
}
