/*
 * Stores a value and a timestamp for each key and keeps the keys in a BucketTree ordered by
 * timestamp, so entries can be walked and evicted oldest first. valuesByKey, timestampsByKey and
 * the tree must hold the same keys. put, evictOlderThan and CacheIterator.remove each update all
 * three.
 */
package cache;

import androidx.datastore.preferences.protobuf.b1_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import app.guess.GuessReducer;
import buckets.Bucket;
import buckets.BucketTree;

public final class TimedCache implements Iterable {
    public final HashMap valuesByKey = new HashMap();
    public final HashMap<Object, Long> timestampsByKey = new HashMap<>();
    public final BucketTree expiryOrder;

    public TimedCache() {
        // The comparator reads each key's timestamp from timestampsByKey, so a key's timestamp
        // must be stored whenever the tree compares that key.
        Comparator cmp = Comparator.comparingLong(timestampsByKey::get);
        expiryOrder = new BucketTree(cmp);
    }

    public final void put(Object key, long timestamp, Object value) {
        HashMap valuesByKey = this.valuesByKey;
        boolean containsKey = valuesByKey.containsKey(key);
        HashMap timestamps = this.timestampsByKey;
        BucketTree expiryOrder = this.expiryOrder;
        // On replacement, the key is taken out of its bucket while its old timestamp is still
        // stored, so the lookup finds its old position. The timestamp is removed only after that.
        if (containsKey) {
            valuesByKey.remove(key);
            expiryOrder.getClass();
            Bucket wrapper = new Bucket();
            wrapper.key = key;
            TreeMap map = (TreeMap) expiryOrder.entries;
            List list = (List) map.get(wrapper);
            if (list != null) {
                // A key that is its bucket's only member takes the whole bucket with it; otherwise
                // only the key leaves the shared list.
                if (list.size() == 1) {
                    if (list.contains(key)) {
                        map.remove(wrapper, list);
                    }
                } else {
                    list.remove(key);
                }
            }
            timestamps.remove(key);
        }
        valuesByKey.put(key, value);
        // The new timestamp is stored before the tree insert, so the comparator places the key by
        // it.
        timestamps.put(key, timestamp);
        expiryOrder.getClass();
        Bucket wrapper2 = new Bucket();
        wrapper2.key = key;
        ((TreeMap) expiryOrder.entries).compute(wrapper2, new GuessReducer(1, expiryOrder, key));
    }

    public final void evictOlderThan(long bound) {
        ArrayList list = new ArrayList();
        BucketTree expiryOrder = this.expiryOrder;
        expiryOrder.getClass();
        b1_2 it = new b1_2(expiryOrder);
        while (it.hasNext()) {
            Object key = it.next();
            HashMap timestamps = timestampsByKey;
            Long ts = (Long) timestamps.get(key);
            // Keys arrive oldest first, so the walk stops at the first timestamp above bound.
            // Example: timestamps 5, 10 and 20 with bound 10 evict the first two keys and keep 20.
            if (ts > bound) {
                break;
            }
            it.remove();
            timestamps.remove(key);
            list.add(valuesByKey.remove(key));
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CacheIterator(this);
    }
}
