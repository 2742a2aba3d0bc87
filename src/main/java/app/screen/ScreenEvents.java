package app.screen;

/**
 * Events that a screen sends; a type only.
 */
public interface ScreenEvents {
}
