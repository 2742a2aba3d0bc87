package app.work2;

import pricing.PriceApi;

/** Kind 0: asks the server for the order's prices. */
public final class PriceRequest implements c70.Action {
    public final PriceApi api;
    public final int kind;

    public PriceRequest(PriceApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void run() {
        api.requestPrices();
    }
}
