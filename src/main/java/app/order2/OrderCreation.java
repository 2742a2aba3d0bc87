package app.order2;

import app.callbacks.OrderSession;
import app.cart.CartSource;
import app.pickup.StreamNode;
import app.pickup.StreamSubscriber;
import app.session.ComponentHolder;
import app.session.SessionProvider;
import app.state2.CheckoutStateTracker;
import app.state2.StateReducer;
import app.util4.KeyValuePair;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * The making of one order on the session: its order-creating stream, over the cart that takes the
 * order's details and the tracker of the passenger's decision, with the order hub over the session's
 * components, whose order component holds the session's pending requests. The stream's states
 * (STATE_CREATE_ORDER_...) go on to the listener as the stream emits them.
 */
public final class OrderCreation extends StreamSubscriber {
    public final CartSource cart = new CartSource();
    public final CheckoutStateTracker decision = new CheckoutStateTracker(this, 10);
    public final OrderHub hub;
    public final OrderCreateStream stream;
    public final Consumer<String> listener;

    public OrderCreation(SessionProvider session, ComponentHolder components, Consumer<String> listener) {
        this.listener = listener;
        hub = new OrderHub(components);
        stream = new OrderCreateStream(cart, decision, new OrderSession(new OrderSession.Client(session.orders), null), this, null, null, hub);
    }

    /** The passenger confirmed the order with these details: the stream prepares and confirms it with the server. */
    @SuppressWarnings("unchecked")
    public void create(Object details) {
        cart.stateSubject.onNext(new KeyValuePair(null, details));
        decision.update(Optional.of(Boolean.TRUE));
    }

    /**
     * The details the order is made with, from what its booking chose: the route's waypoints, the
     * pickup time (none for now), the service class and its first tariff, the payment methods (a card's with its
     * gateways) and the taxi options.
     */
    @SuppressWarnings("unchecked")
    public static app.api.OrderDetails detailsOf(ordering.OrderContext context) {
        app.api.OrderDetails details = new app.api.OrderDetails();
        details.waypoints = new java.util.ArrayList<>();
        for (Object point : (java.util.List) context.route.items) {
            details.waypoints.add(((app.route.RoutePoint) point).waypoint);
        }
        Long pickupTime = (Long) bytes.ByteUtils.valueOf(context.pickupTime);
        details.pickupTime = pickupTime != null ? pickupTime : 0L;
        details.timezoneOffset = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis());
        Optional serviceClass = (Optional) bytes.ByteUtils.valueOf(context.serviceClass);
        if (serviceClass != null && serviceClass.isPresent()) {
            details.vehicleType = (app.api.VehicleClass) serviceClass.get();
        }
        java.util.LinkedList tariffs = queries.OrderQueries.selectedTariffs(context);
        if (!tariffs.isEmpty()) {
            details.tariffId = ((app.api.Tariff) tariffs.getFirst()).id;
            details.tariffType = ((app.api.Tariff) tariffs.getFirst()).type;
        }
        java.util.List methods = (java.util.List) bytes.ByteUtils.valueOf(context.paymentMethods);
        if (methods != null) {
            details.paymentMethods = new java.util.ArrayList<>();
            for (Object method : methods) {
                details.paymentMethods.add(new app.api.PaymentMethod2(((app.api.PaymentMethod2) method).paymentMethodType));
            }
        }
        // Paid by card: through the gateways of the cards chosen (a card's id is its gateway's), else those the quote's
        // tariffs take (the server takes the passenger's account there).
        java.util.List cards = (java.util.List) bytes.ByteUtils.valueOf(context.cardIds);
        if (details.paymentMethods != null && details.paymentMethods.stream().anyMatch(method -> method.paymentMethodType == app.api.PaymentType.CREDIT_CARD)) {
            details.paymentGatewayIds = cards != null && !cards.isEmpty() ? new java.util.ArrayList<>(cards) : orderhelpers.OrderHelpers.getTariffIds(context);
        }
        if (context.tripDetails instanceof options.OptionsStore) {
            details.options = new java.util.ArrayList<>(((options.OptionsStore) context.tripDetails).current());
        }
        return details;
    }

    /** The stream emitted a state: the listener hears it. */
    @Override
    public void onNodeState(Object node) {
        listener.accept((String) ((io.reactivex.rxjava3.subjects.BehaviorSubject) ((StreamNode) node).inputSubject.subject).getValue());
    }

    @Override
    public void onNodeValue(Object node) {
    }

    @Override
    public void onUpdateStarted(StateReducer reducer) {
    }

    @Override
    public void onUpdateFinished(StateReducer reducer) {
    }
}
