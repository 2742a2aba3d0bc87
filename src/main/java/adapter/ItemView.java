package adapter;

/**
 * View of one list item; a type only.
 */
public interface ItemView {
}
