/*
 * Imposes one wait of length duration, timed from the first waitTime call. add2 and remove2 leave
 * it untouched, and once the wait runs out it stays open.
 */
package ratelimit;

public final class OneShotLimiter implements Limiter {
    public boolean expired;
    public boolean started;
    public long startTime;
    public long duration;

    @Override // ratelimit.Limiter
    public final void add2(long time, long id) {
    }

    @Override // ratelimit.Limiter
    public final void remove2(long time, long id) {
    }

    @Override // ratelimit.Limiter
    public final long waitTime(long now) {
        if (this.expired) {
            return 0L;
        }
        // The wait starts with the first query
        if (!this.started) {
            this.started = true;
            this.startTime = now;
        }
        long elapsed = now - this.startTime;
        long remaining = this.duration - elapsed;
        // Example: with duration 500, a first query at 1000 returns 500, one at 1300 returns 200,
        // and one at 1500 latches expired and returns 0.
        if (remaining <= 0) {
            this.expired = true;
            return 0L;
        }
        return remaining;
    }
}
