package config;

/** How the app's screens are set up, as its component gives it to the screens that keep it. */
public final class ScreenConfig {
}
