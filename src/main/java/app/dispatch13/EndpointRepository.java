package app.dispatch13;

/**
 * A repository over the server endpoint.
 */
public final class EndpointRepository {
    public final app.endpoint.Endpoint endpoint;

    public EndpointRepository(app.endpoint.Endpoint endpoint) {
        this.endpoint = endpoint;
    }
}
