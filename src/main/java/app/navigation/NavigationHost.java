package app.navigation;

/**
 * Hosts the screens that a presenter navigates between; a type only.
 */
public interface NavigationHost {
}
