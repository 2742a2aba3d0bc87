package app.order.ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemsInfo {
    public final List items;
    public final int count;
    public final Long timestamp;

    /**
     * timestamp is a boxed Long and may be null; count is kept separately from items.
     */
    /** An empty list of items (the trip's SOS numbers), with count and no timestamp. */
    public ItemsInfo(int count) {
        this(new ArrayList(), count, null);
    }

    public ItemsInfo(ArrayList items, int count, Long timestamp) {
        this.items = items;
        this.count = count;
        this.timestamp = timestamp;
    }
}
