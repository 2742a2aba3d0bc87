/*
 * Enforces a delay after the latest start: add2 reads the delay from clock and stores the start
 * time, and waitTime returns what remains of that delay.
 */
package ratelimit;

import app.places.ScreenSupplier;

public final class ClockDelayLimiter implements Limiter {
    public final ScreenSupplier clock;
    public long delay;
    public boolean idle = true;
    public long startTime;

    public ClockDelayLimiter(ScreenSupplier clock) {
        this.clock = clock;
    }

    @Override // ratelimit.Limiter
    public final void add2(long time, long id) {
        this.idle = false;
        this.delay = ((Long) this.clock.get()).longValue();
        this.startTime = time;
    }

    @Override // ratelimit.Limiter
    public final void remove2(long time, long id) {
    }

    @Override // ratelimit.Limiter
    public final long waitTime(long now) {
        if (this.idle) {
            return 0L;
        }
        // Example: delay 100, start 1000 and now 1030 give 70; from now 1100 on the result stays
        // 0.
        return Math.max(this.delay - (now - this.startTime), 0L);
    }
}
