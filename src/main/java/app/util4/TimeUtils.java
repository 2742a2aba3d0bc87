package app.util4;

import java.util.TimeZone;

/** Time arithmetic over the device's time zone. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The time that shows the same wall-clock reading now as time showed under oldOffset, after the
     * device's time zone changed (offsets in milliseconds from UTC).
     */
    public static long shift(long time, long oldOffset) {
        return time + oldOffset - TimeZone.getDefault().getOffset(time);
    }
}
