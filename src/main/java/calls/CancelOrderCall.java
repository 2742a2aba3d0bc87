package calls;

import java.util.concurrent.Callable;

import api.ApiClient;
import app.api.CancellationReason;
import app.api.OrderStatus;
import app.api.UpdateOrderStatusRequest;
import app.api.Driver;
import core.OrderId;
import formatting.ReasonFormatter;
import outcome.CancellationInfo;

/**
 * Cancels one order: sends the order's new status with the chosen reason and comment, and whether
 * the passenger accepted the cancellation fee. The reply arrives on the scheduler it is given.
 */
public final class CancelOrderCall implements Callable<Object> {
    public final ApiClient client;
    public final OrderId orderId;
    public final OrderStatus orderStatus;
    public final CancellationInfo info;
    public final Driver driver;
    public final ReasonFormatter reasonFormatter;
    public final z60.r_2 scheduler;

    public CancelOrderCall(ApiClient client, OrderId orderId, OrderStatus orderStatus, CancellationInfo info, Driver driver, ReasonFormatter reasonFormatter, z60.r_2 scheduler) {
        this.client = client;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.info = info;
        this.driver = driver;
        this.reasonFormatter = reasonFormatter;
        this.scheduler = scheduler;
    }

    /** The reply to the cancel request, as a single that the caller subscribes to. */
    @Override
    public Object call() {
        UpdateOrderStatusRequest request = new UpdateOrderStatusRequest();
        request.orderId = orderId;
        // The cancelled status the reason gives; without one the order's own status is sent.
        request.orderStatus = info.status != null ? info.status : orderStatus;
        CancellationReason reason = (CancellationReason) info.reason;
        request.reason = reason;
        request.comment = reasonFormatter.format(reason, (String) info.comment);
        request.cancellationFeeConfirmed = info.confirmed;
        return z60.s_2.of(client.updateOrderStatus(request)).subscribeOn(scheduler);
    }
}
