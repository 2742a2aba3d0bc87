package app.navigation;

/**
 * Events that a navigation screen sends; a type only.
 */
public interface NavigationEvents {
}
