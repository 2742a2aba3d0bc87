package app.navigation;

/**
 * Something a navigation step can lead to: a screen or a cell of a list that opens one.
 */
public interface NavigationTarget {
}
