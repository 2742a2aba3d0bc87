package payments;

import app.api.PaymentMethodType;

/**
 * A payment method offered in a list, by its type.
 */
public class PaymentMethodEntry {
    public final PaymentMethodType type;

    public PaymentMethodEntry(PaymentMethodType type) {
        this.type = type;
    }
}
