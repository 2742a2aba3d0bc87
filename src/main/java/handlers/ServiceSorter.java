package handlers;

/**
 * Sorts the services of an order by the keys it gives them.
 */
public interface ServiceSorter {
    /** The service's key number {@code key} (0, 1, 2...) to sort it by. */
    Comparable sortKey(Object service, int key);
}
