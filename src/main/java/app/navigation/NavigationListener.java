package app.navigation;

/**
 * View that a presenter drives; a type only.
 */
public interface NavigationListener {
}
