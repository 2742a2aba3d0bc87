package app.wiring;

import app.di.AppComponent;

/**
 * One binding of the app component, picked by kind: 0 the clock, 1 the upload requests, 2 the
 * cache repository, 3 the sync worker (the root component's: the child's worker is its chat index),
 * 4 the session, the source of the orders that the order store keeps. Each get() asks the component's provider again.
 */
public final class AppComponentProvider implements s50.c_2 {
    public final AppComponent component;
    public final int kind;

    public AppComponentProvider(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        switch (this.kind) {
            case 0:
                return c.clockProvider.get();
            case 1:
                return c.requestProvider.get();
            case 2:
                return c.repositoryProvider.get();
            case 3:
                return (c.parent instanceof AppComponent ? (AppComponent) c.parent : c).workerProvider.get();
            default:
                return c.provideContext().session;
        }
    }
}
