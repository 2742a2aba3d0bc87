package outcome;

import app.api.CancellationReason;
import app.api.OrderStatus;

import details.CancellationDetails;

/** A chosen cancellation with the status the order takes when it is cancelled for that reason. */
public final class CancellationInfo extends CancellationDetails {
    public final OrderStatus status;

    public CancellationInfo(OrderStatus status, CancellationReason reason) {
        super(reason);
        this.status = status;
    }
}
