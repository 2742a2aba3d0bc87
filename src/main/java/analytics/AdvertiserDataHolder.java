package analytics;

/**
 * The advertiser data that the tag runtime reads, shared by the process. refresh marks it pending
 * and flushes it to its sink on a worker thread, where the pending mark is cleared.
 */
public final class AdvertiserDataHolder {
    /** Where the advertiser data goes when it is flushed. */
    public interface Sink {
        void flush();
    }

    public static volatile AdvertiserDataHolder instance;

    public volatile boolean pending;
    /** When the data was last flushed (System.currentTimeMillis); 0 for never. */
    public volatile long flushedAt;
    public Sink sink = () -> flushedAt = System.currentTimeMillis();

    public void refresh() {
        pending = true;
        new Thread(new TypedRunnable(this, 2), "AdvertiserDataRefresh").start();
    }
}
