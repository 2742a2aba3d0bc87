/*
 * Caps how many requests run at once, in a mode chosen by kind. Kind 0 keeps a HashMap of ids and
 * a capacity that counts down; kind 1 keeps a HashSet of ids and compares its size against a fixed
 * capacity. waitTime returns only 0 or -1, never a duration.
 */
package ratelimit;

import java.util.HashMap;
import java.util.HashSet;

public final class CountingLimiter implements Limiter {
    public long capacity;
    public final Object delegate;
    public final int kind;

    public CountingLimiter(int kind, long capacity) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new HashSet();
                this.capacity = capacity;
                return;
            default:
                this.delegate = new HashMap();
                this.capacity = capacity;
                return;
        }
    }

    @Override // ratelimit.Limiter
    public final void add2(long time, long id) {
        switch (this.kind) {
            case 0:
                ((HashMap) this.delegate).put(Long.valueOf(id), 1L);
                this.capacity--;
                return;
            default:
                ((HashSet) this.delegate).add(Long.valueOf(id));
                return;
        }
    }

    @Override // ratelimit.Limiter
    public final void remove2(long time, long id) {
        switch (this.kind) {
            case 0:
                Long taken = (Long) ((HashMap) this.delegate).remove(Long.valueOf(id));
                // An unknown id gives back nothing, so capacity only rises for ids still held.
                if (taken != null) {
                    this.capacity = taken.longValue() + this.capacity;
                    return;
                }
                return;
            default:
                ((HashSet) this.delegate).remove(Long.valueOf(id));
                return;
        }
    }

    @Override // ratelimit.Limiter
    public final long waitTime(long now) {
        switch (this.kind) {
            case 0:
                // Blocks once capacity drops below 1: capacity 2 after two starts is 0, and 0 - 1
                // < 0 returns -1.
                return this.capacity - 1 < 0 ? -1L : 0L;
            default:
                // The set counts a repeated id only once; capacity 3 with three distinct ids
                // returns -1.
                return ((long) ((HashSet) this.delegate).size()) < this.capacity ? 0L : -1L;
        }
    }
}
