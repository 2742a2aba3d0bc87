package app.time;

import java.util.concurrent.TimeUnit;

/**
 * Converts times: a server time to the device's clock, by the offset between the two, and a delay
 * in seconds to the milliseconds that handlers take.
 */
public final class TimeConverter {
    public final long offsetMillis;

    public TimeConverter(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    public long convert(long serverTime) {
        return serverTime + offsetMillis;
    }

    public static long toMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
