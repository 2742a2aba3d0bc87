/*
 * Blocks while any started id is still pending, then enforces a delay after the last finish. add2
 * reads startedAt from clock and records the id; remove2 drops the id and stores removedAt.
 */
package ratelimit;

import app.places.ScreenSupplier;

import java.util.HashSet;

public final class ClockSetLimiter implements Limiter {
    public final ScreenSupplier clock;
    public final HashSet pending = new HashSet();
    public boolean idle = true;
    public long startedAt;
    public long removedAt;

    public ClockSetLimiter(ScreenSupplier clock) {
        this.clock = clock;
    }

    @Override // ratelimit.Limiter
    public final void add2(long time, long id) {
        this.idle = false;
        this.startedAt = ((Long) this.clock.get()).longValue();
        this.pending.add(Long.valueOf(id));
    }

    @Override // ratelimit.Limiter
    public final void remove2(long time, long id) {
        this.pending.remove(Long.valueOf(id));
        this.removedAt = time;
    }

    @Override // ratelimit.Limiter
    public final long waitTime(long now) {
        if (this.idle) {
            return 0L;
        }
        if (!this.pending.isEmpty()) {
            // Any pending id blocks outright, whatever the time.
            return -1L;
        }
        // With nothing pending, the value read at the last add2 counts as a delay from removedAt:
        // startedAt 50, removedAt 200 and now 220 give 30.
        return Math.max(this.startedAt - (now - this.removedAt), 0L);
    }
}
