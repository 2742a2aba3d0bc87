package app.navigation;

/**
 * View side of a navigation screen; a type only.
 */
public interface NavigationView {
}
