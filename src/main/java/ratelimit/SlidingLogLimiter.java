/*
 * Allows at most limit starts within any span of length window, logging start times and ignoring
 * finishes. add2 trims old entries from the front of the log, then adds its own. waitTime counts
 * the entries still in the window. When none may start, it walks them again to find how long until
 * enough expire.
 */
package ratelimit;

import androidx.datastore.preferences.protobuf.b1_2;

import app.dispatch5.KeyExtractor;

import app.guess.GuessReducer;

import buckets.Bucket;

import buckets.BucketTree;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;

public final class SlidingLogLimiter implements Limiter {
    public final long limit;
    public final BucketTree log;
    public final long window;

    public SlidingLogLimiter(long window, long limit) {
        this.log = new BucketTree(Comparator.comparingLong(new KeyExtractor(6)));
        this.window = window;
        this.limit = limit;
    }

    @Override // ratelimit.Limiter
    public final void add2(long time, long id) {
        BucketTree bucketTree = this.log;
        long window = this.window;
        b1_2 it = new b1_2(bucketTree);
        // Drop start times older than the window
        while (it.hasNext() && ((TimeEntry) it.next()).time < time - window) {
            it.remove();
        }
        TimeEntry timeEntry = new TimeEntry(time);
        // The new entry goes into the bucket map through compute, with a probe Bucket keyed by it
        // as the lookup key.
        Bucket bucket = new Bucket();
        bucket.key = timeEntry;
        ((TreeMap) bucketTree.buckets).compute(bucket, new GuessReducer(1, bucketTree, timeEntry));
    }

    @Override // ratelimit.Limiter
    public final void remove2(long time, long id) {
    }

    @Override // ratelimit.Limiter
    public final long waitTime(long now) {
        TreeMap buckets = (TreeMap) this.log.buckets;
        Iterator bucketIterator = buckets.keySet().iterator();
        Iterator entryIterator = null;
        long active = 0;
        long window;
        while (true) {
            boolean more = entryIterator != null ? entryIterator.hasNext() || bucketIterator.hasNext() : bucketIterator.hasNext();
            window = this.window;
            if (!more) {
                break;
            }
            if (entryIterator == null || !entryIterator.hasNext()) {
                Bucket bucket = (Bucket) bucketIterator.next();
                // A bucket without an item list is treated as empty and given a fresh list.
                if (bucket.items == null) {
                    bucket.items = new LinkedList<>();
                    bucket.key = null;
                }
                LinkedList items = bucket.items;
                items.size();
                entryIterator = items.iterator();
            }
            // An entry is active while time + window > now, so a start exactly window ago no
            // longer counts.
            if (((TimeEntry) entryIterator.next()).time + window > now) {
                active++;
            }
        }
        long free = this.limit - active;
        // Example: limit 2, window 100, starts at 10, 40 and 70, now 90: all three are active, so
        // free is -1.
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
            // Each active entry frees one slot when it expires. Continuing the example, 10 expires
            // at 110 (free 0), then 40 at 140 (free 1), so it returns 50.
            long expiry = ((TimeEntry) entryIterator2.next()).time + window;
            if (expiry > now) {
                free++;
                if (free >= 1) {
                    return expiry - now;
                }
            }
        }
        // Reached when expiries never lift free to 1, as when limit is 0 or below.
        return -1;
    }
}
