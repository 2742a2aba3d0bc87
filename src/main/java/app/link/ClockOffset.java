package app.link;

/**
 * How far the server's clock is from the device's, in milliseconds. adjust gives the delay that a
 * time read on the device needs before it is due on the server: the offset, never below zero.
 */
public final class ClockOffset {
    public final long offsetMillis;

    public ClockOffset(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    public long adjust(long now) {
        return Math.max(0L, offsetMillis);
    }
}
