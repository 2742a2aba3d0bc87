package app.request;

/** Sends requests once the server's clock allows: timing gives the device clock and the offset. */
public final class DelayedRequester {
    public final Object timing;

    public DelayedRequester(Object timing) {
        this.timing = timing;
    }
}
