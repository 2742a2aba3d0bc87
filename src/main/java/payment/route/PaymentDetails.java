package payment.route;

import app.api.PaymentMethod;

/**
 * Plain holder for a payment method's label, kind, code and description; nothing is validated.
 */
public final class PaymentDetails {

    public final String label;
    public final PaymentMethod kind;
    public final String code;
    public final String description;
    /** The label under the name the wallet screen reads it by: the wallet's id key it is made from. */
    public final String entityKey;

    public PaymentDetails(String label, PaymentMethod key, String code, String description) {
        this.label = label;
        this.entityKey = label;
        this.kind = key;
        this.code = code;
        this.description = description;
    }

    /** The text that describes the method where it is shown: its description. */
    public String describe() {
        return description;
    }

}
