package catalog;

import app.savedplaces.SavedPlace;

import handlers.ServiceSorter;

import java.util.function.Function;

/**
 * A key a list is sorted by, for {@link java.util.Comparator#comparing}. Made with a
 * {@link ServiceSorter}, it is one of the keys the sorter gives a service, picked by its number.
 * Made with a kind alone, it is a key of the saved places list: 10 the place's priority, 11 its
 * name, 12 when it was saved.
 */
public final class SortKey implements Function<Object, Comparable> {
    private final ServiceSorter sorter;
    private final int key;

    public SortKey(ServiceSorter sorter, int key) {
        this.sorter = sorter;
        this.key = key;
    }

    public SortKey(int kind) {
        this(null, kind);
    }

    @Override
    public Comparable apply(Object value) {
        if (sorter != null) {
            return sorter.sortKey(value, key);
        }
        SavedPlace place = (SavedPlace) value;
        switch (key) {
            case 10:
                return place.priorityIndex;
            case 11:
                // A place saved with no name sorts as an empty name (a sort key is never null).
                return place.name == null ? "" : place.name;
            default:
                return place.timestamp;
        }
    }
}
