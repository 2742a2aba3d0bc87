package app.core2;

import app.flow3.ValueStore;

/** Tops up the wallet through the store of wallet values and its wallet service. */
public final class WalletTopUpController {
    public final ValueStore valueStore;

    public WalletTopUpController(ValueStore valueStore) {
        this.valueStore = valueStore;
    }
}
