package app.backoff;

/**
 * Delays in ms to wait after successive failures. index points at the next delay to use and
 * never passes maxIndex, so the last delay repeats.
 */
public final class BackoffSchedule {
    public final long[] delays;
    public final int maxIndex;
    public int index;

    public BackoffSchedule(long[] delays) {
        if (delays.length == 0) {
            throw new IllegalArgumentException("delays must not be empty");
        }
        this.delays = delays;
        this.maxIndex = delays.length - 1;
    }
}
