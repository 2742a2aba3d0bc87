package app.tracking2;

/**
 * The offset of the server's clock from the device's: syncs asked for and finished, and the
 * offset that the last finished sync found.
 */
public final class TimeSyncer {
    public int requested;
    public int completed;
    private long offset;

    /** A sync was asked for. */
    public synchronized void request() {
        requested++;
    }

    /** A sync finished with the server time minus the device time. */
    public synchronized void complete(long offsetMillis) {
        offset = offsetMillis;
        completed++;
    }

    public synchronized long offsetMillis() {
        return offset;
    }
}
