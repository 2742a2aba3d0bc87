package app.ride;

/**
 * Works with the session manager through its adapter; the order screen looks its addresses up through it.
 */
public final class SessionInteractor implements address.AddressRepository {
    public final app.dispatch10.SessionManager sessionManager;
    public final analytics.DelegatingAdapter adapter;

    public SessionInteractor(app.dispatch10.SessionManager sessionManager, analytics.DelegatingAdapter adapter) {
        this.sessionManager = sessionManager;
        this.adapter = adapter;
    }
}
