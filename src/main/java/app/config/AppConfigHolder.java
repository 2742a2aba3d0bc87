package app.config;

/** Holds the app's settings as last given; one holder for the app. */
public final class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    /** The settings; null until they are first given. */
    public volatile AppConfig config;

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }
}
