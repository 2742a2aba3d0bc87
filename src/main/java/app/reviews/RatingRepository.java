package app.reviews;

/** Sends the passenger's trip ratings through the REST client it holds. */
public final class RatingRepository {
    public final Object restClient;

    public RatingRepository(Object restClient) {
        this.restClient = restClient;
    }
}
