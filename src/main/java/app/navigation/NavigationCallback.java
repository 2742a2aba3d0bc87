package app.navigation;

/**
 * Receives navigation callbacks; a type only.
 */
public interface NavigationCallback {
}
