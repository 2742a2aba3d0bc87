package backoff;

/** How long to wait before each retry: the delays in milliseconds, the last one for every later retry. */
public final class BackoffPolicy {
    public final long[] delays;

    public BackoffPolicy(long[] delays) {
        this.delays = delays;
    }
}
