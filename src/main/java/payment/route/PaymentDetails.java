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

    /** The label, as the name a filter of the method is kept under. */
    public final String name;
    /** The code, as the encoded filter (a query) that a link to the method carries. */
    public final String encodedFilter;

    public PaymentDetails(String label, PaymentMethod key, String code, String description) {
        this.label = label;
        this.entityKey = label;
        this.name = label;
        this.encodedFilter = code;
        this.kind = key;
        this.code = code;
        this.description = description;
    }

    /** The text that describes the method where it is shown: its description. */
    public String describe() {
        return description;
    }

}
