package app.util4;

import java.util.List;

/**
 * One section of a list the view shows: its header and its items, in order. The grouped lists
 * read it as the pair of its header (the key) and its items (the value).
 */
public final class TripListSection extends KeyValuePair implements list.items.ListSection {
    public TripListSection(Object header, List items) {
        super(header, items);
    }
}
