package app.screens;

/**
 * What a screen is opened with: the app's screen context (screens.ScreenContext, the app's
 * ServiceProvider) is one.
 */
public interface OpenScreenArguments {
}
