package adapter;

/**
 * One entry of a list; a type only.
 */
public interface ListRowEntry {
}
