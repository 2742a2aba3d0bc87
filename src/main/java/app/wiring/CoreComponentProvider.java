package app.wiring;

import app.di.AppComponent;

/**
 * One binding of the core component, picked by kind: 0 the base URL, 1 the network client, 2 the
 * token source, 3 the account store (the session's ride: no order shown yet, the session's texts
 * and region), 4 the page storage, 5 the cache, 6 the user's session (the
 * recent places' repository), 7 the result repository. Each get()
 * asks the component's provider again.
 */
public final class CoreComponentProvider implements s50.c_2, ComponentProvider {
    public final AppComponent component;
    public final int kind;

    public CoreComponentProvider(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        switch (this.kind) {
            case 0:
                return c.baseUrlProvider.get();
            case 1:
                return c.httpProvider.get();
            case 2:
                return c.tokenProvider.get();
            case 3: {
                app.ride.session.SessionHolder session = c.sessionHolder();
                return new app.ride.session.RideSession(null, session.getSessionData(), session.getLocation());
            }
            case 4:
                return c.storageProvider.get();
            case 5:
                return c.cacheProvider.get();
            case 6:
                return c.provideUserSession();
            default:
                return c.repositoryProvider.get();
        }
    }
}
