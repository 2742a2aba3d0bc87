package app.ride;

/**
 * Works with the session manager through its adapter.
 */
public final class SessionInteractor {
    public final app.dispatch10.SessionManager sessionManager;
    public final analytics.DelegatingAdapter adapter;

    public SessionInteractor(app.dispatch10.SessionManager sessionManager, analytics.DelegatingAdapter adapter) {
        this.sessionManager = sessionManager;
        this.adapter = adapter;
    }
}
