package tasks;

import app.api.ConfirmOrderCustomerRequest;
import app.api.OrderDetails;
import app.api.PrepareOrderCustomerRequest;
import app.api.PrepareOrderCustomerResponse;
import app.api.PrimaryCustomerOrderDetails;
import app.api.ResultCode;
import app.api.SecondaryCustomerOrderDetails;
import app.connect.ClientConnectionManager;
import app.connection.ConnectionHandler;
import app.core2.OrderApi;
import app.dispatch10.PaymentAccountModule;
import app.flow3.EntryStore;
import app.filter2.CouponCodeScreen;
import app.model.Measurement;
import app.order2.OrderCreateStream;
import app.payment4.PaymentCardItem;
import app.ride.ReferralRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;
import order.flow.CreateOrderData;
import java.util.function.Supplier;

/**
 * One step of a screen's or a connection's stream, with the two values it was built with; kind
 * picks the step:
 * <ul>
 * <li>10: a connection handler's failure is logged with the handler's description, and the
 * connection loop goes on;</li>
 * <li>11: a subscription that failed is tried again, five seconds after each failure;</li>
 * <li>12: a card's account deleted at the server (first the entries' store, second the card's
 * item): on OK it leaves the payment accounts;</li>
 * <li>13: a coupon or referral code the server accepted is kept as the pending referral;</li>
 * <li>22: the order-creating stream's order (first) is made through the order API it is given:
 * prepared from the details of the input (second), then confirmed with the ids the server gave,
 * the confirm request kept as the stream's order; gives the single of the confirm's reply.</li>
 * </ul>
 */
public final class TaskDispatcher implements c70.i_2, c70.f_2, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 8:
                // An overlay's answer (its id, shown or not) as the event builder's event for the action.
                return ((app.media.MultiTaskHandler) first).createEvent((Enum) second, value);
            case 10: {
                ConnectionHandler handler = (ConnectionHandler) first;
                handler.logger.error(((Supplier) second).get() + " failed", (Throwable) value);
                return z60.a_2.of(io.reactivex.rxjava3.core.Completable.complete());
            }
            case 11:
                return ((Flowable<Object>) value).flatMap(error -> Flowable.timer(5, TimeUnit.SECONDS));
            case 22: {
                OrderApi api = (OrderApi) value;
                OrderCreateStream stream = (OrderCreateStream) first;
                OrderDetails details = (OrderDetails) ((CreateOrderData) second).orderDetails.get();
                PrepareOrderCustomerRequest prepare = prepareRequest(details);
                return z60.s_2.from(api.prepareOrder(prepare)).flatMap(reply -> {
                    PrepareOrderCustomerResponse prepared = (PrepareOrderCustomerResponse) reply;
                    ConfirmOrderCustomerRequest confirm = new ConfirmOrderCustomerRequest();
                    confirm.orderId = prepared.orderId;
                    confirm.confirmationId = prepared.confirmationId;
                    confirm.secondaryCustomerOrderDetails = secondaryDetails(details);
                    stream.orderRef = confirm;
                    return z60.s_2.from(api.confirmOrder(confirm));
                });
            }
            default:
                throw unwritten();
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 12: {
                // A card's account the server deleted (OK) leaves the payment accounts: its id is
                // a removal, which the entries and the reports drop (on the main thread, where the
                // screens that follow them draw).
                if (value == ResultCode.OK) {
                    PaymentAccountModule accounts = (PaymentAccountModule) ((EntryStore) first).source;
                    Object removed = ((ClientConnectionManager) ((PaymentCardItem) second).a).log;
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> accounts.otherSubject.onNext(removed));
                }
                return;
            }
            case 13: {
                CouponCodeScreen screen = (CouponCodeScreen) first;
                ((ReferralRepository) screen.codeService.repository).serviceProvider.pendingReferral = second;
                return;
            }
            default:
                throw unwritten();
        }
    }

    @Override
    public void run() {
        throw unwritten();
    }

    /** The details an order is confirmed with, as the order's details give them: its class and tariff type among them. */
    private static SecondaryCustomerOrderDetails secondaryDetails(OrderDetails details) {
        SecondaryCustomerOrderDetails secondary = new SecondaryCustomerOrderDetails();
        secondary.tariffType = details.tariffType;
        secondary.vehicleType = details.vehicleType;
        secondary.notes = details.notes;
        secondary.merchantIds = details.merchantIds;
        secondary.paymentGatewayIds = details.paymentGatewayIds;
        secondary.tips = details.tips;
        secondary.couponId = details.couponId;
        if (details.paymentMethods != null && !details.paymentMethods.isEmpty()) {
            secondary.paymentMethod = details.paymentMethods.get(0);
        }
        secondary.premise = details.premise;
        secondary.paymentRequestData = details.paymentRequestData;
        secondary.bonusAmount = details.bonusAmount;
        return secondary;
    }

    private IllegalStateException unwritten() {
        return new IllegalStateException("TaskDispatcher kind " + kind + " is not written yet");
    }

    /** The request that prepares the order of these details: its route, pickup time and time zone, in metric units. */
    public static PrepareOrderCustomerRequest prepareRequest(OrderDetails details) {
        PrepareOrderCustomerRequest prepare = new PrepareOrderCustomerRequest();
        prepare.primaryCustomerOrderDetails = new PrimaryCustomerOrderDetails();
        prepare.primaryCustomerOrderDetails.waypoints = details.waypoints;
        prepare.primaryCustomerOrderDetails.pickupTime = details.pickupTime;
        prepare.primaryCustomerOrderDetails.timezoneOffset = details.timezoneOffset;
        prepare.measurement = Measurement.METRIC;
        return prepare;
    }
}
