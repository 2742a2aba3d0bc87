package ordering;

import accounts.PriceUpdater;

import app.route2.RouteController;

import details.TripDetails;

import java.util.Collections;
import java.util.Optional;

import selection.TariffSelector;

import subjects.ChangeListener;
import subjects.ValueSubject;

/**
 * The order being booked, shared by the booking screens: its route, time, tariff, payment and
 * quote, each a value the screens set and watch; as the order's model, its states, flows and
 * offered pickup times. Cancelling the order resets its card and payment choices.
 */
public class OrderContext extends app.order.OrderStateHandler {
    /** The stops of the order. */
    public final RouteController waypoints;
    public final RouteController route;
    public final TripDetails tripDetails;
    public final TariffSelector tariffSelector;
    public final PriceUpdater priceUpdater;

    public final ValueSubject quote = ValueSubject.create();
    /** The order panel's rows as they are published: none at first. */
    public final ValueSubject panelUpdates = ValueSubject.withDefault(new java.util.ArrayList());
    /** The context's events, such as a selection applied. */
    public final ChangeListener events = new ChangeListener();

    public final OrderValue pickupTime = new OrderValue();
    public final OrderValue pickupUpdates = new OrderValue();
    public final OrderValue dropoffUpdates = new OrderValue();
    public final OrderValue serviceClass = new OrderValue();
    public final OrderValue paymentMethods = new OrderValue();
    public final OrderValue selectedPaymentOptions = new OrderValue();
    public final OrderValue walletOptions = new OrderValue();
    public final OrderValue cardIds = new OrderValue();
    public final OrderValue selectedCards = new OrderValue();
    public final OrderValue tariffs = new OrderValue();
    public final OrderValue tariffOptions = new OrderValue();
    public final OrderValue selectedTariffOption = new OrderValue();
    public final OrderValue tariffUpdates = new OrderValue();
    public final OrderValue orderDetails = new OrderValue();
    public final OrderValue routeInfo = new OrderValue();
    public final OrderValue routeState = new OrderValue();
    public final OrderValue refreshRequest = new OrderValue();
    public final OrderValue vehicleEvents = new OrderValue();
    public final OrderValue highDemand = new OrderValue();
    /** The order's payment methods, as the order screen's payment row follows them. */
    public final OrderValue availability = paymentMethods;
    public final OrderValue etaTracker = new OrderValue();
    /** The tariffs' notices, and their changes as the order screen subscribes to them. */
    public final OrderValue notices = new OrderValue();
    public final s50.f_2 noticesSource = () -> reactive.Observable.wrap(notices.changes);
    /** Whether the server restricts the profile the order is made for. */
    public final OrderValue restriction = new OrderValue();

    public OrderContext(reactive.EventStream states, ServiceStatus serviceStatus, app.ui.factory.OrderFlows flows, Object timestamps,
            RouteController route, TripDetails tripDetails, TariffSelector tariffSelector, PriceUpdater priceUpdater) {
        super(states, serviceStatus, flows, timestamps);
        this.waypoints = route;
        this.route = route;
        this.tripDetails = tripDetails;
        this.tariffSelector = tariffSelector;
        this.priceUpdater = priceUpdater;
        // Each point set on the route is one of the context's events: the point, at its index.
        ((java.util.List) route.state).add((app.order2.RouteListener) (index, point) -> {
            if (point != null) {
                events.onNext(new app.sheet2.IndexedValue(point, index));
            }
        });
    }

    /**
     * Applies a selection update and passes it on to those watching the context's events: kind 27
     * makes its vehicle class the order's service class and its method the order's payment method
     * (none when cleared).
     */
    @SuppressWarnings("unchecked")
    public void apply(Object update) {
        if (update instanceof updates.SelectionUpdate && ((updates.SelectionUpdate) update).kind == 27) {
            serviceClass.set(Optional.ofNullable(((updates.SelectionUpdate) update).selection));
            Object method = ((updates.SelectionUpdate) update).value;
            paymentMethods.set(method == null ? Collections.EMPTY_LIST : Collections.singletonList(method));
        }
        events.onNext(update);
    }

    /** Asks for the order's quote again. */
    @SuppressWarnings("unchecked")
    public void invalidate() {
        refreshRequest.publish(Optional.of(Boolean.TRUE));
    }

    @SuppressWarnings("unchecked")
    public void resetCards() {
        cardIds.set(Collections.EMPTY_LIST);
        selectedCards.set(Collections.EMPTY_LIST);
    }

    @SuppressWarnings("unchecked")
    public void resetPaymentOptions() {
        selectedPaymentOptions.update(Collections.EMPTY_LIST);
    }

    /** The order was cancelled: its card and payment choices are cleared. */
    @Override
    public void reset() {
        resetCards();
        resetPaymentOptions();
    }
}
