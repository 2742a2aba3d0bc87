package appinfo;

/** Gives the about screen the app's config, whose current info names the app and its link. */
public final class AppInfoProvider {
    public final Object config;

    public AppInfoProvider(Object config) {
        this.config = config;
    }
}
