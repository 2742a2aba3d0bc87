package app.reviews;

/** Sends the passenger's trip ratings through the REST client it holds: the session's server, to which each request posted goes. */
public final class RatingRepository {
    public final Object restClient;

    public RatingRepository(app.session.SessionProvider session) {
        this.restClient = new forwarding.RequestForwarder(command -> session.client.post((proto.Message2) ((dispatch.PostedRequest) command).request).onErrorComplete().subscribe());
    }
}
