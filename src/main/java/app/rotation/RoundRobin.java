package app.rotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out its items in turn, starting over after the last one.
 */
public final class RoundRobin {
    public final List items;
    private int position;

    public RoundRobin(List items) {
        this.items = new ArrayList(items);
    }

    /** The next item in turn; null when there are none. */
    public synchronized Object next() {
        if (items.isEmpty()) {
            return null;
        }
        Object item = items.get(position);
        position = (position + 1) % items.size();
        return item;
    }
}
