package feeds;

/** A source of feeds: its store, whose attachment holds the latest feed values. */
public final class FeedSource {
    public static final class FeedStore {
        public Object attachment;
    }

    public final FeedStore store = new FeedStore();
}
