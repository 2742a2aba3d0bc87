package payment.route;

import java.util.Objects;

import app.model.Currency;
import app.api.PaymentMethod;
import app.model.EntityId;

/**
 * Mutable and filled field by field after the no-arg constructor, so any field may be null.
 */
public final class PaymentSelection {

    public EntityId source;
    public EntityId target;
    public MerchantGateways gatewayGroup;
    public PaymentMethod status;
    public app.api.CurrencyInfo method;
    /** The currency the payment is made in, once chosen (a wallet row's, or the one of the merchant's routes); the routes are found by it. */
    public Currency resolvedMethod;
    /** The saved payment method's data; null for a new method. */
    public payments.PaymentMethodData paymentMethodData;
    /** The saved payment account picked, by its id; null when it is picked by reference instead. */
    public EntityId entityId;
    /** The payment account picked by its reference (as the card form gives it), when it has no id yet. */
    public Object reference;
    /** The card the top-up is paid with (its info), as the top-up's submit hands it on with the selection. */
    public Object a;

    public PaymentSelection() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            PaymentSelection that = (PaymentSelection)other;
            // status and method are compared with ==, so equality depends on the identity of those
            // values.
            return Objects.equals(this.source, that.source) && Objects.equals(this.target, that.target) && Objects.equals(this.gatewayGroup, that.gatewayGroup) && this.status == that.status && this.method == that.method;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // All fields are mutable, so changing one after putting the object in a hash collection
        // changes its hash.
        return Objects.hash(new Object[]{this.source, this.target, this.gatewayGroup, this.status, this.method});
    }

}
