package status;

import java.util.EnumSet;
import java.util.Set;

import app.api.OrderStatus;

/**
 * Order statuses grouped by the phase of the order: waiting for a car (pending), the car on its
 * way, the ride under way or its payment due (ongoing), review and payment after the ride,
 * finished, cancelled.
 */
public final class OrderStatusGroups {
    public static final Set<OrderStatus> CANCELLED_STATUSES = EnumSet.of(
            OrderStatus.CANCELLED_BY_DISPATCHER, OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER,
            OrderStatus.OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION, OrderStatus.CANCELLED_DECIDED_NOT_TO_GO,
            OrderStatus.CANCELLED_NO_TAXI, OrderStatus.OBSOLETE_CANCELLED_ORDER_KILLED, OrderStatus.CANCELLED_DRIVER_OFFLINE,
            OrderStatus.CANCELLED_SEARCH_EXCEEDED, OrderStatus.OBSOLETE_CANCELLED_NO_RADIO_CAR,
            OrderStatus.OBSOLETE_CANCELLED_NO_CONFIRM, OrderStatus.CANCELLED_EXPIRED, OrderStatus.CANCELLED_BY_SYSTEM);
    public static final Set<OrderStatus> completedStatuses = EnumSet.of(OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID);
    public static final Set<OrderStatus> hiddenStatuses = EnumSet.of(OrderStatus.DISPOSED);
    public static final Set<OrderStatus> CLOSED_STATUSES = union(CANCELLED_STATUSES, hiddenStatuses, completedStatuses);
    public static final Set<OrderStatus> pending = EnumSet.of(OrderStatus.OBSOLETE_NEW, OrderStatus.OBSOLETE_OPEN,
            OrderStatus.SEARCH, OrderStatus.OBSOLETE_SEARCH_BROADCAST, OrderStatus.OBSOLETE_SEARCH_MANUAL);
    public static final Set<OrderStatus> ongoingStatuses = EnumSet.of(OrderStatus.ASSIGNED, OrderStatus.OBSOLETE_CONFIRM,
            OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.OBSOLETE_NO_CONTACT_BY_DRIVER,
            OrderStatus.OBSOLETE_NO_CONTACT_BY_PASSENGER, OrderStatus.TRANSFERRING, OrderStatus.PAYMENT);
    public static final Set<OrderStatus> reviewStatuses = EnumSet.of(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT);
    /** Where an order closes: its review and payment, and its end; a card closed there lets the main screen go. */
    public static final Set<OrderStatus> closingStatuses = union(reviewStatuses, completedStatuses);
    public static final Set<OrderStatus> trackedStatuses = union(pending, ongoingStatuses);
    public static final Set<OrderStatus> activeStatuses = union(pending, ongoingStatuses, reviewStatuses);

    private OrderStatusGroups() {
    }

    @SafeVarargs
    private static Set<OrderStatus> union(Set<OrderStatus>... sets) {
        EnumSet<OrderStatus> all = EnumSet.noneOf(OrderStatus.class);
        for (Set<OrderStatus> set : sets) {
            all.addAll(set);
        }
        return all;
    }
}
