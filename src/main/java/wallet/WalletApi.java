package wallet;

import api.ApiClient;

/**
 * The wallet's side of the server: the client its requests go through, and the events the wallet
 * reports (a payment's outcome, ...), which its listeners filter by payment.
 */
public final class WalletApi {
    public final ApiClient client;
    public final y70.b_2<Object> events = y70.b_2.I();

    public WalletApi(ApiClient client) {
        this.client = client;
    }

    /** Asks whether the trip can be paid from the wallet; emits the server's reply. */
    public z60.s_2 checkTripAvailability(app.api.WalletTripAvailabilityRequest request) {
        return client.api.execute(request);
    }
}
