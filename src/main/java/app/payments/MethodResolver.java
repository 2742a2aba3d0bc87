package app.payments;

import app.api.HintItemCreator;
import app.model.PaymentMethodInfo;

/** Finds the payment method that a method info names. */
public final class MethodResolver {
    private MethodResolver() {
    }

    /** The method whose name the info's key gives, or null for none (or no info). */
    public static HintItemCreator resolve(PaymentMethodInfo info) {
        if (info == null || info.publicKey == null) {
            return null;
        }
        for (HintItemCreator method : HintItemCreator.values()) {
            if (method.name().equalsIgnoreCase(info.publicKey)) {
                return method;
            }
        }
        return null;
    }
}
