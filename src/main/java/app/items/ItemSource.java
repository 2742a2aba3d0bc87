package app.items;

/** The address list's items found through the network binding, as a stream. */
public final class ItemSource {
    public final Object binding;
    public final Object config;
    public final Object wrapper;
    public final y70.Subject<Object> stream = y70.Subject.create();

    public ItemSource(Object binding, Object config, Object wrapper) {
        this.binding = binding;
        this.config = config;
        this.wrapper = wrapper;
    }
}
