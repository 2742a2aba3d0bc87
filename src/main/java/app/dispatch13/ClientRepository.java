package app.dispatch13;

/**
 * A repository over the quote client.
 */
public final class ClientRepository {
    public final app.quote.Client client;

    public ClientRepository(app.quote.Client client) {
        this.client = client;
    }
}
