package checkout.prefs;

import storage.KeyValueStore;

/**
 * Where the order status tracker keeps the keys of a payment order under way (PAYMENT_ORDER_KEY,
 * PAYMENT_ORDER_ID): the app's kept settings.
 */
public final class PaymentOrderSettings {
    public final KeyValueStore config;

    public PaymentOrderSettings(KeyValueStore config) {
        this.config = config;
    }
}
