/*
 * Immutable pair of the order details and the user's decision, checked while an order is being
 * created.
 */
package order.flow;

import java.util.Optional;

public final class CreateOrderData {

    public final Optional orderDetails;

    public final Optional<Boolean> userDecision;

    public CreateOrderData(Optional optional, Optional optional2) {
        this.orderDetails = optional;
        this.userDecision = optional2;
    }

    /** Valid while both Optionals are set (either may be empty). */
    public final boolean isValid() {
        return this.orderDetails != null && this.userDecision != null;
    }

    /**
     * Needs both values present; it throws NullPointerException when either Optional field is
     * null, so check isValid first.
     */
    public final boolean isComplete() {
        return this.orderDetails.isPresent() && this.userDecision.isPresent();
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as null instead of throwing.
        return "CreateOrderData{orderDetails=" + String.valueOf(this.orderDetails) + ", userDecision=" + String.valueOf(this.userDecision) + "}";
    }
}
