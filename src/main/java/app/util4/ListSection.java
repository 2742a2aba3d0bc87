package app.util4;

import java.util.List;

/** One section of a list the view shows: its header and its items, in order. */
public final class ListSection implements list.items.ListSection {
    public final Object header;
    public final List items;

    public ListSection(Object header, List items) {
        this.header = header;
        this.items = items;
    }
}
