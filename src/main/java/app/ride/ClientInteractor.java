package app.ride;

/**
 * Works with the client repository through its adapter.
 */
public final class ClientInteractor {
    public final analytics.DelegatingAdapter adapter;
    public final app.dispatch13.ClientRepository repository;

    public ClientInteractor(analytics.DelegatingAdapter adapter, app.dispatch13.ClientRepository repository) {
        this.adapter = adapter;
        this.repository = repository;
    }
}
