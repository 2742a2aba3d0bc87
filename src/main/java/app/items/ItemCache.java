package app.items;

/** The address list's items kept on the device, as a stream. */
public final class ItemCache {
    public final Object config;
    public final Object wrapper;
    public final y70.Subject<Object> stream = y70.Subject.create();

    public ItemCache(Object config, Object wrapper) {
        this.config = config;
        this.wrapper = wrapper;
    }
}
