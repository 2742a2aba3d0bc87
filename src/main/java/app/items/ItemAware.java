package app.items;

/**
 * A list row that knows the item it shows.
 */
public interface ItemAware {
}
