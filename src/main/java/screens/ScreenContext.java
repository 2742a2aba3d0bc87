package screens;

/** What a screen's presenter is built with; the app's is its ServiceProvider. */
public interface ScreenContext {
}
