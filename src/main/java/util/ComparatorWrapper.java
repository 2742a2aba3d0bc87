package util;

import java.util.Comparator;

/**
 * A comparator that hands each comparison on to the one it wraps.
 */
public final class ComparatorWrapper implements Comparator<Object> {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
