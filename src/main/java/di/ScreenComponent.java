package di;

import app.dispatch13.DispatchWrapper;
import app.wiring.AppModule;

import javax.inject.Provider;

import navigation.RouteStore;

import user.UserActions;

/**
 * The graph a screen's presenter is injected from: the app's graph and modules, the user's
 * actions, and the stores that the screens share.
 */
public final class ScreenComponent {
    /** Gives the user's actions. */
    public interface UserModule {
        UserActions userActions();
    }

    public final AppGraph app;
    public final AppModule appModule;
    /** The module the screens' data (use cases, repositories, network) comes from. */
    public final AppModule dataModule;
    public final UserModule userModule;
    public final Provider imageCacheProvider;
    /** The app module's session provider, that the screens' sessions are read through. */
    public final Provider sessionProvider;
    private final RouteStore routeStore;
    private final DispatchWrapper addressStore;
    private final Object settingsView;
    private final Object settingsRepository;

    public ScreenComponent(AppGraph app, AppModule appModule, AppModule dataModule, UserModule userModule,
            Provider imageCacheProvider, RouteStore routeStore, DispatchWrapper addressStore, Object settingsView,
            Object settingsRepository) {
        this.app = app;
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.userModule = userModule;
        this.imageCacheProvider = imageCacheProvider;
        this.sessionProvider = appModule != null ? appModule.sessionProvider : null;
        this.routeStore = routeStore;
        this.addressStore = addressStore;
        this.settingsView = settingsView;
        this.settingsRepository = settingsRepository;
    }

    public RouteStore routeStore() {
        return routeStore;
    }

    public DispatchWrapper addressStore() {
        return addressStore;
    }

    /** The settings screen's view. */
    public Object settingsView() {
        return settingsView;
    }

    public Object settingsRepository() {
        return settingsRepository;
    }
}
