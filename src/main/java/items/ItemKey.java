package items;

/**
 * The key an item is cached and loaded by.
 */
public interface ItemKey {
}
