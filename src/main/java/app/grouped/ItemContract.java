package app.grouped;

/**
 * An item of a grouped list; a type only.
 */
public interface ItemContract {
}
