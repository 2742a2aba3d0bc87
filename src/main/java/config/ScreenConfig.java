package config;

/** How the app's screens are set up, as its component gives it: whether their back arrows show. */
public final class ScreenConfig {
    public final boolean showBack;

    public ScreenConfig(boolean showBack) {
        this.showBack = showBack;
    }
}
