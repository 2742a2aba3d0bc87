package accounts;

import pricing.PriceApi;

/** Keeps the order's prices up to date: asks the server through its client, then records when. */
public final class PriceUpdater {
    public static final class Client {
        public final PriceApi api;

        public Client(PriceApi api) {
            this.api = api;
        }
    }

    public final Client client;
    /** When the prices were last asked for (System.currentTimeMillis); 0 for never. */
    public volatile long lastRefresh;

    public PriceUpdater(Client client) {
        this.client = client;
    }

    public void onRefreshed() {
        lastRefresh = System.currentTimeMillis();
    }
}
