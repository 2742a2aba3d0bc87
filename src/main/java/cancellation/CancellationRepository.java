package cancellation;

import api.ApiProvider;

/** Asks the server what cancelling an order involves, through the API it is given. */
public final class CancellationRepository {
    public final ApiProvider api;

    public CancellationRepository(ApiProvider api) {
        this.api = api;
    }
}
