/*
 * Iterates a TimedCache in the order of its expiry tree and yields key-value pairs. It walks the
 * keys with a b1_2 over the cache's BucketTree and looks up each value in valuesByKey when next()
 * is called. Removal clears the last returned key from all three of the cache's structures.
 */
package cache;

import androidx.datastore.preferences.protobuf.b1_2;

import java.util.Iterator;

import buckets.BucketTree;
import app.util4.KeyValuePair;

public final class CacheIterator implements Iterator {
    public boolean canRemove;
    public Object lastKey;
    public final TimedCache cache;
    public final b1_2 keyIterator;

    public CacheIterator(TimedCache cache) {
        this.cache = cache;
        BucketTree bucketTree = cache.expiryOrder;
        bucketTree.getClass();
        this.keyIterator = new b1_2(bucketTree);
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        canRemove = true;
        Object k = keyIterator.next();
        lastKey = k;
        return new KeyValuePair(k, cache.valuesByKey.get(k));
    }

    @Override
    public final void remove() {
        // canRemove is set by next() and cleared below, so a second remove, or a remove before any
        // next(), throws.
        if (!canRemove) {
            throw new IllegalStateException("remove() can only be called once per call to next().");
        }
        // The key leaves the tree before its timestamp is deleted, because the tree's comparator
        // reads timestampsByKey.
        keyIterator.remove();
        TimedCache timedCache = cache;
        timedCache.valuesByKey.remove(lastKey);
        timedCache.timestampsByKey.remove(lastKey);
        canRemove = false;
        lastKey = null;
    }
}
