package orderui;

import app.api.CancellationReason;

/** An order's cancellation as the screen handles it: the reason and the comment given. */
public final class OrderCancellation {
    public final CancellationReason reason;
    public final String comment;

    public OrderCancellation(CancellationReason reason, String comment) {
        this.reason = reason;
        this.comment = comment;
    }
}
