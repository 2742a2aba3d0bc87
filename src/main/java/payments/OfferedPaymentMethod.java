package payments;

import app.api.PaymentMethodType;

/**
 * A payment method offered in a list, by its type.
 */
public class OfferedPaymentMethod {
    public final PaymentMethodType type;

    public OfferedPaymentMethod(PaymentMethodType type) {
        this.type = type;
    }
}
