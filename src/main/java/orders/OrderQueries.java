package orders;

import app.order.OrderStateHandler;
import app.shapes.SubscriptionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/** What the order's flow reads off the states of the order being made. */
public final class OrderQueries {
    private OrderQueries() {
    }

    /** Whether the order is a reservation: its pickup time is a future one. */
    public static boolean isFlagged(OrderStateHandler handler) {
        Set states = (Set) SubscriptionUtils.firstValue((z60.l) handler.stateMachine.states);
        return states != null && states.contains("STATE_PICKUP_TIME_LOCAL_OK_FUTURE");
    }

    /** The order's entries: the timestamps it offers for its pickup. */
    public static ArrayList listEntries(OrderStateHandler handler) {
        Object timestamps = handler.timestamps instanceof z60.l
                ? SubscriptionUtils.firstValue((z60.l) handler.timestamps) : handler.timestamps;
        return timestamps instanceof Collection ? new ArrayList((Collection) timestamps) : new ArrayList();
    }
}
