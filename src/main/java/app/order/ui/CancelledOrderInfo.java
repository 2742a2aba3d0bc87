package app.order.ui;

/**
 * What the trip screen tells about an order that was cancelled: its status, what it concerned
 * (the reason or the address), and the two lines shown under it (a title and its details, or the
 * fare and its currency). The trip screen reads it as the CancellationNotice it is.
 */
public final class CancelledOrderInfo extends CancellationNotice {
    public final Object status;
    public final Object subject;
    public final Object title;
    public final Object details;

    public CancelledOrderInfo(Object status, Object subject, Object title, Object details) {
        super(status instanceof app.api.OrderStatus ? (app.api.OrderStatus) status : null, subject, title, details);
        this.status = status;
        this.subject = subject;
        this.title = title;
        this.details = details;
    }
}
