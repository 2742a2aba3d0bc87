package app.listdiff;

/**
 * A list of items that is diffed on update; a type only.
 */
public interface ItemListBase {
}
