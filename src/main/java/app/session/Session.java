package app.session;

import bus.ServerApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in session: its id, the location state and route that the server's messages keep,
 * the orders still running, and the repository its lookups read.
 */
public class Session implements app.ride.OrderStore.OrderSource {
    public Object id;
    /** The last location state that the server sent. */
    public Object locationState;
    /** The route the server's messages keep (a route controller). */
    public Object route;
    public Object repository;
    /** The signed-in user's profile, with the region the user books in. */
    public app.api.Profile profile;
    /** Orders the session holds that have not ended. */
    public final ActiveOrders activeOrders = new ActiveOrders();

    /** The session's running orders by their id: iterated as the messages' map iterates them, skipping deleted ones. */
    public static final class ActiveOrders extends java.util.AbstractCollection<Object> {
        public final java.util.HashMap<Object, Object> byId = new java.util.HashMap<>();

        @Override
        public java.util.Iterator<Object> iterator() {
            return new app.messages.WrapperIterator(byId);
        }

        @Override
        public int size() {
            return byId.size();
        }
    }
    /** The requests of this session. */
    public final ServerApi api;

    /**
     * The session's orders as the server's pushed updates keep them: the card of each order, by its
     * id, for as long as the session follows it.
     */
    public final java.util.Map<Object, orders.CardSource> cards = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * What the trip screens follow of the session's orders (this session as its value): each update
     * goes out on driverChanges as its order's card.
     */
    public final app.shared.SharedHolder changes = new app.shared.SharedHolder(this, 0);

    /**
     * Follows the messages a connection hands on: each order update the server pushes
     * (MultiFunctionAdapter 14 reads its order) goes into the active orders while the order runs
     * (an order that ended leaves them), updates the order's card (its driver, in its session, from
     * the update's driver session; a running order's card is pending), and the card goes out on the trip
     * screens' driver changes; on the main thread.
     */
    public void follow(io.reactivex.rxjava3.core.Observable<?> messages) {
        (main == null ? messages : messages.observeOn(main)).filter(message -> ((app.connection.ConnectionMessage) message).message instanceof app.api.UpdateOrderPassengerMessage)
                .subscribe(message -> {
                    app.api.UpdateOrderPassengerMessage update = (app.api.UpdateOrderPassengerMessage) ((app.connection.ConnectionMessage) message).message;
                    app.api.Order order = (app.api.Order) new app.filter2.MultiFunctionAdapter(14).apply_2(message);
                    if (status.OrderStatusGroups.activeStatuses.contains(order.orderStatus)) {
                        activeOrders.byId.put(order.orderId, order);
                    } else {
                        activeOrders.byId.remove(order.orderId);
                    }
                    orders.CardSource card = cards.computeIfAbsent(order.orderId, id -> new orders.CardSource()).update(update);
                    card.driver = update.driverSession == null ? null : update.driverSession.driver;
                    if (card.driver != null) {
                        card.driver.session = update.driverSession;
                    }
                    pending.remove(card);
                    if (status.OrderStatusGroups.activeStatuses.contains(order.orderStatus)) {
                        pending.add(card);
                    }
                    changes.driverChanges.onNext(card);
                });
    }

    /** The session's orders as they change: each order's card as the server's updates keep it. */
    @Override
    public reactive.Observable observe() {
        return reactive.Observable.wrap(changes.driverChanges);
    }

    public Session(ServerApi api) {
        this.api = api;
    }

    /** The generation of the recent orders that the session knows: the one its requests ask about. */
    public long ordersGeneration;

    /** The session's pending items (the order trackers pick them up when they start): the running orders' cards. */
    public java.util.List<Object> pending = new java.util.ArrayList<>();

    /** The app's main thread, where the session's screens take what the server sends (unset: where it comes). */
    public io.reactivex.rxjava3.core.Scheduler main;

    /**
     * Asks the server for the orders before the request's fromId (of the session's generation when it
     * names none); emits the page on the main thread.
     */
    public z60.s_2 recentOrders(Object request) {
        if (request instanceof app.api.RecentOrdersRequest && ((app.api.RecentOrdersRequest) request).generation == null) {
            ((app.api.RecentOrdersRequest) request).generation = ordersGeneration;
        }
        return main == null ? api.execute(request) : z60.s_2.of(io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<?>) api.execute(request)).observeOn(main));
    }
}
