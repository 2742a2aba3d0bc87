package app.dispatch12;

/**
 * What the app's services are built from: the application, the provider of its storage and the
 * stream of activity events.
 */
public final class ServiceModule {
    public final Object app;
    public final Object storageProvider;
    public final Object events;

    public ServiceModule(Object app, Object storageProvider, Object events) {
        this.app = app;
        this.storageProvider = storageProvider;
        this.events = events;
    }
}
