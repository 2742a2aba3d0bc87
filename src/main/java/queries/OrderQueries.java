package queries;

import app.api.Tariff;
import app.order.OrderStateHandler;
import app.order.ui.RouteInfo;
import app.shapes.SubscriptionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import ordering.OrderContext;

import tariffs.TariffKey;

/** What the booking screens and the order's flow read off the order being booked and its states. */
public final class OrderQueries {
    private OrderQueries() {
    }

    /** Whether the order is made for a profile the server restricts. */
    public static boolean isRestricted(OrderContext context) {
        return Boolean.TRUE.equals(bytes.ByteUtils.valueOf(context.restriction));
    }

    /** The ids of the route's stops; empty while the route is not known. */
    public static HashSet stopIds(OrderContext context) {
        RouteInfo info = routeInfo(context);
        return info != null && info.stopPoints != null ? new HashSet(info.stopPoints) : new HashSet();
    }

    /** The route as the order holds it; null until it is known. */
    public static RouteInfo routeInfo(OrderContext context) {
        return (RouteInfo) bytes.ByteUtils.valueOf(context.routeInfo);
    }

    /** The order's tariffs that can be booked now. */
    public static List availableTariffs(OrderContext context) {
        ArrayList available = new ArrayList();
        for (Object tariff : selectedTariffs(context)) {
            if (((Tariff) tariff).availableNow) {
                available.add(tariff);
            }
        }
        return available;
    }

    /** The tariffs the order is booked with. */
    public static LinkedList selectedTariffs(OrderContext context) {
        Object tariffs = bytes.ByteUtils.valueOf(context.tariffs);
        return new LinkedList(tariffs instanceof Collection ? (Collection) tariffs : Collections.emptyList());
    }

    /** The key of the one tariff the order is booked with; empty when none or several are. */
    public static Optional selectedTariffKey(OrderContext context) {
        LinkedList tariffs = selectedTariffs(context);
        return tariffs.size() == 1 ? Optional.of(new TariffKey(((Tariff) tariffs.getFirst()).id)) : Optional.empty();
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
