package appstore;

/** The store of app info entries, kept by the service provider that holds them and their changes. */
public final class AppInfoStore {
    public final services.ServiceProvider provider;

    public AppInfoStore(services.ServiceProvider provider) {
        this.provider = provider;
    }
}
