package modules;

/** The module that holds the app's core services: the master service, the cache and the action dispatchers. */
public final class CoreServicesModule {
    public final Object master;
    public final Object cache;
    public final Object dispatchKeeper;
    public final Object actionDispatcher;

    public CoreServicesModule(Object master, Object cache, Object dispatchKeeper, Object actionDispatcher) {
        this.master = master;
        this.cache = cache;
        this.dispatchKeeper = dispatchKeeper;
        this.actionDispatcher = actionDispatcher;
    }
}
