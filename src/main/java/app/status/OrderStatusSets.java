package app.status;

import java.util.EnumSet;
import java.util.Set;

import app.api.OrderStatus;
import status.OrderStatusGroups;

/** The order statuses that the trip lists and the payment options go by, from OrderStatusGroups. */
public final class OrderStatusSets {
    public static final Set<OrderStatus> active = OrderStatusGroups.activeStatuses;
    public static final Set<OrderStatus> hidden = OrderStatusGroups.hiddenStatuses;
    public static final Set<OrderStatus> finished = OrderStatusGroups.completedStatuses;
    /** Cancelled or disposed: the order will not go on. */
    public static final Set<OrderStatus> INACTIVE_STATUSES = union(OrderStatusGroups.CANCELLED_STATUSES, OrderStatusGroups.hiddenStatuses);
    /** The ride is over: review, payment, finished. */
    public static final Set<OrderStatus> FINAL_STATUSES = union(OrderStatusGroups.reviewStatuses, OrderStatusGroups.completedStatuses);
    /** Until the ride is paid the payment option can still be chosen. */
    public static final Set<OrderStatus> WITH_PAYMENT_OPTIONS = union(OrderStatusGroups.pending, OrderStatusGroups.ongoingStatuses, EnumSet.of(OrderStatus.PAYMENT));

    private OrderStatusSets() {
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
