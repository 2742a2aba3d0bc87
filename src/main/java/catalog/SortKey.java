package catalog;

import handlers.ServiceSorter;

import java.util.function.Function;

/**
 * One of the keys a {@link ServiceSorter} gives a service, picked by its number, for sorting a
 * list of services with {@link java.util.Comparator#comparing}.
 */
public final class SortKey implements Function<Object, Comparable> {
    private final ServiceSorter sorter;
    private final int key;

    public SortKey(ServiceSorter sorter, int key) {
        this.sorter = sorter;
        this.key = key;
    }

    @Override
    public Comparable apply(Object service) {
        return sorter.sortKey(service, key);
    }
}
