package app.session;

import bus.ServerApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in session: its id, the location state and route that the server's messages keep,
 * the orders still running, and the repository its lookups read.
 */
public class Session {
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

    public Session(ServerApi api) {
        this.api = api;
    }

    /** The generation of the recent orders that the session knows: the one its requests ask about. */
    public long ordersGeneration;

    /** Asks the server for the orders before the request's fromId (of the session's generation when it names none); emits the page. */
    public z60.s_2 recentOrders(Object request) {
        if (request instanceof app.api.RecentOrdersRequest && ((app.api.RecentOrdersRequest) request).generation == null) {
            ((app.api.RecentOrdersRequest) request).generation = ordersGeneration;
        }
        return api.execute(request);
    }
}
