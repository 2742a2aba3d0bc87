package app.queue;

/** How a pending request ended; the code says how (1: taken back before it was answered). */
public final class RequestOutcome {
    public final int code;

    public RequestOutcome(int code) {
        this.code = code;
    }
}
