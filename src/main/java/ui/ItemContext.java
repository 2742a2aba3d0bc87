package ui;

/**
 * Where a list item is built: the list that will show it.
 */
public interface ItemContext {
}
