package app.route;

import app.api.PaymentType;
import app.payment4.PaymentCardItem;

/**
 * Immutable pair; the constructor accepts null for either field.
 */
public final class RouteEntry {
    public final PaymentType route;
    public final PaymentCardItem location;
    /** The same type and card, under the names the trip payment screen reads. */
    public final PaymentType type;
    public final PaymentCardItem details;

    public RouteEntry(PaymentType route, PaymentCardItem location) {
        super();
        this.route = route;
        this.location = location;
        this.type = route;
        this.details = location;
    }
}
