package app.navigation;

/**
 * A screen that the navigator shows; a type only.
 */
public interface NavigationScreen {
}
