package handlers;

/**
 * Sorts the services of an order by the keys it gives them.
 */
public interface ServiceSorter {
}
