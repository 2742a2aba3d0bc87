package app.util4;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A list kept in the comparator's order: each added element goes after the ones that compare
 * lower or equal, so equal elements keep the order they were added in.
 */
public final class SortedCollection extends java.util.AbstractList {
    public final Comparator comparator;
    private final ArrayList items = new ArrayList();

    public SortedCollection(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean add(Object item) {
        int index = items.size();
        while (index > 0 && comparator.compare(items.get(index - 1), item) > 0) {
            index--;
        }
        items.add(index, item);
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
