/*
 * Allows at most limit requests, counting both those still running and those that finished within
 * the last window. add2 prunes the finish log, then registers the id in counts. remove2
 * unregisters the id and logs its finish time. waitTime subtracts both from limit and, if nothing
 * is free, works out when a logged finish expires.
 */
package ratelimit;

import androidx.datastore.preferences.protobuf.b1_2;

import app.dispatch5.KeyExtractor;

import app.guess.GuessReducer;

import counts.CountMap;

import buckets.Bucket;

import buckets.BucketTree;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;

public final class SlidingWindowLimiter implements Limiter {
    /**
     * Running requests by id; add2 and remove2 keep total equal to the number of ids held.
     */
    public final CountMap counts;
    public final long limit;
    /**
     * Finish times as ExpiryEntry values; only remove2 adds to it and only add2 prunes it.
     */
    public final BucketTree log;
    public final long window;

    public SlidingWindowLimiter(long window, long limit) {
        this.log = new BucketTree(Comparator.comparingLong(new KeyExtractor(5)));
        this.counts = new CountMap(5);
        this.window = window;
        this.limit = limit;
    }

    @Override // ratelimit.Limiter
    public final void add2(long time, long id) {
        long window = this.window;
        b1_2 it = new b1_2(this.log);
        // Drop finished requests that left the window
        while (it.hasNext() && ((ExpiryEntry) it.next()).time + window <= time) {
            it.remove();
        }
        RequestEntry requestEntry = new RequestEntry(id);
        CountMap countMap = this.counts;
        // Re-adding a running id replaces its entry without raising total.
        if (((HashMap) countMap.map).put(Long.valueOf(id), requestEntry) == null) {
            countMap.total++;
        }
    }

    @Override // ratelimit.Limiter
    public final void remove2(long time, long id) {
        CountMap countMap = this.counts;
        RequestEntry requestEntry = (RequestEntry) ((HashMap) countMap.map).remove(Long.valueOf(id));
        if (requestEntry != null) {
            countMap.total--;
        }
        // An id never added, or already removed, logs no finish.
        if (requestEntry != null) {
            ExpiryEntry expiryEntry = new ExpiryEntry(time);
            BucketTree bucketTree = this.log;
            Bucket bucket = new Bucket();
            bucket.key = expiryEntry;
            ((TreeMap) bucketTree.buckets).compute(bucket, new GuessReducer(1, bucketTree, expiryEntry));
        }
    }

    @Override // ratelimit.Limiter
    public final long waitTime(long now) {
        long total = this.counts.total;
        long free = this.limit - total;
        // With no slot left among running requests the answer is -1, since only remove2 can free
        // those slots, not the passing of time.
        if (free >= 1) {
            TreeMap buckets = (TreeMap) this.log.buckets;
            Iterator bucketIterator = buckets.keySet().iterator();
            Iterator entryIterator = null;
            long window;
            while (true) {
                boolean more = entryIterator != null ? entryIterator.hasNext() || bucketIterator.hasNext() : bucketIterator.hasNext();
                window = this.window;
                if (!more) {
                    break;
                }
                if (entryIterator == null || !entryIterator.hasNext()) {
                    Bucket bucket = (Bucket) bucketIterator.next();
                    if (bucket.items == null) {
                        bucket.items = new LinkedList<>();
                        bucket.key = null;
                    }
                    LinkedList items = bucket.items;
                    items.size();
                    entryIterator = items.iterator();
                }
                // Requests finished within the window still count
                if (((ExpiryEntry) entryIterator.next()).time + window > now) {
                    free--;
                }
            }
            // Example: limit 3, window 100, one request running, finishes at 20 and 50, now 60:
            // free starts at 2 and drops to 0.
            if (free >= 1) {
                return 0L;
            }
            Iterator bucketIterator2 = buckets.keySet().iterator();
            Iterator entryIterator2 = null;
            while (entryIterator2 != null ? entryIterator2.hasNext() || bucketIterator2.hasNext() : bucketIterator2.hasNext()) {
                if (entryIterator2 == null || !entryIterator2.hasNext()) {
                    Bucket bucket = (Bucket) bucketIterator2.next();
                    if (bucket.items == null) {
                        bucket.items = new LinkedList<>();
                        bucket.key = null;
                    }
                    LinkedList items = bucket.items;
                    items.size();
                    entryIterator2 = items.iterator();
                }
                // Each logged finish gives its slot back at time + window. Continuing the example,
                // 20 expires at 120, free reaches 1, and it returns 60.
                long expiry = ((ExpiryEntry) entryIterator2.next()).time + window;
                if (expiry > now) {
                    free++;
                    if (free >= 1) {
                        return expiry - now;
                    }
                }
            }
            return -1;
        }
        return -1;
    }
}
