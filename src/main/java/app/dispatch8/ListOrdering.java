package app.dispatch8;

import app.api.Order;
import java.util.Comparator;

/**
 * The order that each section of the trips list keeps its orders in: section 2 (the scheduled
 * trips) the soonest pickup first, section 1 (the recent trips) the newest first; any other
 * section keeps them as they are added.
 */
public final class ListOrdering {

    private ListOrdering() {
    }

    public static Comparator<Object> forSection(int section) {
        switch (section) {
            case 2:
                return Comparator.comparingLong(order -> ((Order) order).orderDetails.pickupTime);
            case 1:
                return Comparator.comparingLong((Object order) -> createdAt((Order) order)).reversed();
            default:
                return null;
        }
    }

    private static long createdAt(Order order) {
        return order.orderLog == null ? 0L : order.orderLog.createdAt;
    }
}
