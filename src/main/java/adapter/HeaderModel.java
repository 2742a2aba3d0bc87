package adapter;

/**
 * What a list's group header shows.
 */
public interface HeaderModel {
}
