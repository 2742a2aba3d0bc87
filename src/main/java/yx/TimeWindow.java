package yx;

import time.TimeSource;

/**
 * The window a preorder time may fall in: from MIN_AHEAD to MAX_AHEAD after now, both in whole
 * minutes.
 */
public final class TimeWindow {
    /** A preorder starts at least 15 minutes ahead; anything sooner is an order for now. */
    public static final long MIN_AHEAD = 15L * 60L * 1000L;
    /** A preorder can be made up to 30 days ahead. */
    public static final long MAX_AHEAD = 30L * 24L * 60L * 60L * 1000L;

    /** The current time of the window's source. */
    public static final class SourceClock {
        public final TimeSource source;

        public SourceClock(TimeSource source) {
            this.source = source;
        }

        public long currentTime() {
            return source.now();
        }
    }

    public final SourceClock clock;

    public TimeWindow(TimeSource source) {
        this.clock = new SourceClock(source);
    }

    /** The time without its seconds and milliseconds. */
    public static long normalize(long time) {
        return time - Math.floorMod(time, 60000L);
    }

    public long getMinTime() {
        return normalize(clock.currentTime() + MIN_AHEAD);
    }

    public long getMaxTime() {
        return normalize(clock.currentTime() + MAX_AHEAD);
    }

    /** Whether time, in whole minutes, lies in the window. */
    public boolean isAllowed(long time) {
        long minute = normalize(time);
        return minute >= getMinTime() && minute <= getMaxTime();
    }
}
