package app.parent;

import app.di.AppComponent;

/**
 * One binding that a child component takes from its parent component, picked by kind: 8 the
 * component holder the parent was made for, 9 the header, 10 the client, 11 the billing binding,
 * 12 the rides' root component, 13 the base URL, 14 the billing client, 15 the session's message
 * bus, 16 the service provider (the app's kept settings, that the chat and address stores open).
 * Each get() asks the parent again.
 */
public final class ParentBinding implements s50.c_2, wiring.BusProvider, wiring.ScopeProvider, app.wiring.ComponentProvider, app.wiring.LocationSourceProvider {
    public final AppComponent parent;
    public final int kind;

    public ParentBinding(AppComponent parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AppComponent c = this.parent;
        switch (this.kind) {
            case 8:
                return c.parent;
            case 9:
                return c.headerProvider.get();
            case 10:
                return c.clientProvider.get();
            case 11:
                return c.billingProvider.get();
            case 12:
                return c.rideComponent;
            case 13:
                return c.baseUrlProvider.get();
            case 14:
                return c.provideBillingClient();
            case 15:
                return c.sessionProvider.get();
            default:
                return c.serviceProvider;
        }
    }
}
