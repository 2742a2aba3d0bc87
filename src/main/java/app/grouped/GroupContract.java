package app.grouped;

/**
 * A group of a grouped list; a type only.
 */
public interface GroupContract {
}
