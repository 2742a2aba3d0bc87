package items;

/**
 * Listens to the events of list items; a type only.
 */
public interface ItemEventListener {
}
