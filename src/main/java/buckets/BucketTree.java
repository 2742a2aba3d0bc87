package buckets;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

/**
 * Lists of items filed by bucket, the buckets kept in the order that the comparator gives their
 * keys. entries and buckets are the same map.
 */
public final class BucketTree implements Iterable<Object> {
    public final TreeMap<Bucket, List<Object>> entries;
    public final TreeMap<Bucket, List<Object>> buckets;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BucketTree(Comparator keyOrder) {
        Comparator<Object> order = (Comparator<Object>) keyOrder;
        this.entries = new TreeMap<>((a, b) -> order.compare(a.key, b.key));
        this.buckets = entries;
    }

    /** Walks every item, bucket by bucket in key order; remove drops a bucket left empty. */
    @Override
    public Iterator<Object> iterator() {
        Iterator<Map.Entry<Bucket, List<Object>>> bucketIterator = entries.entrySet().iterator();
        return new Iterator<Object>() {
            Iterator<Object> items;
            List<Object> list;

            @Override
            public boolean hasNext() {
                while (items == null || !items.hasNext()) {
                    if (!bucketIterator.hasNext()) {
                        return false;
                    }
                    list = bucketIterator.next().getValue();
                    items = list.iterator();
                }
                return true;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return items.next();
            }

            @Override
            public void remove() {
                items.remove();
                if (list.isEmpty()) {
                    bucketIterator.remove();
                }
            }
        };
    }
}
