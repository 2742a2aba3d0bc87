package appstore;

/** The store of app info entries, kept by the service provider that holds them and their changes. */
public final class AppInfoStore {
    public final app.services.ServiceProvider provider;

    public AppInfoStore(app.services.ServiceProvider provider) {
        this.provider = provider;
    }
}
