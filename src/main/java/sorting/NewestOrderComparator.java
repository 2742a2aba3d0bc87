package sorting;

import java.util.Comparator;

import orders.CardSource;

/**
 * Orders the cards the order screens follow, chosen by kind: 19 puts the newest order first.
 */
public final class NewestOrderComparator implements Comparator<Object> {
    public final int kind;

    public NewestOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Kind 19: by the time each order was created, newest first.
        return Long.compare(((CardSource) second).createdAt, ((CardSource) first).createdAt);
    }
}
