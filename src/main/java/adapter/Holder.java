package adapter;

/**
 * Holds the views of one list row; a type only.
 */
public interface Holder {
}
