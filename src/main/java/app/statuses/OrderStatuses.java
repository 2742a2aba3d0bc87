package app.statuses;

import app.api.OrderStatus;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Groups of order statuses that the trip screens and presenters test against. Obsolete statuses
 * sit in the group of the status that replaced them.
 */
public final class OrderStatuses {
    private OrderStatuses() {
    }

    /** Cancelled by anyone: every status with a negative code. */
    public static final Set<OrderStatus> cancelled = of(EnumSet.range(OrderStatus.CANCELLED_BY_DISPATCHER, OrderStatus.CANCELLED_BY_SYSTEM));
    public static final Set<OrderStatus> CANCELLED_STATUSES = cancelled;

    public static final Set<OrderStatus> finished = of(EnumSet.of(OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID));

    /** The order is over: cancelled, finished or disposed. */
    public static final Set<OrderStatus> CLOSING_STATUSES = union(cancelled, finished, EnumSet.of(OrderStatus.DISPOSED));

    /** No driver yet. */
    public static final Set<OrderStatus> searching = of(EnumSet.of(OrderStatus.OBSOLETE_OPEN, OrderStatus.SEARCH,
            OrderStatus.OBSOLETE_SEARCH_BROADCAST, OrderStatus.OBSOLETE_SEARCH_MANUAL, OrderStatus.OBSOLETE_NEW));

    /** A driver is assigned and on the way or waiting at the pickup. */
    public static final Set<OrderStatus> inProgress = of(EnumSet.of(OrderStatus.ASSIGNED, OrderStatus.OBSOLETE_CONFIRM,
            OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.OBSOLETE_NO_CONTACT_BY_DRIVER,
            OrderStatus.OBSOLETE_NO_CONTACT_BY_PASSENGER));

    /** The passenger is on board. */
    public static final Set<OrderStatus> transferring = of(EnumSet.of(OrderStatus.TRANSFERRING));

    /** Every status between the order's creation and its close. */
    public static final Set<OrderStatus> ACTIVE_STATUSES = union(searching, inProgress, transferring,
            EnumSet.of(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT));

    /** The passenger may still cancel: before the trip starts. */
    public static final Set<OrderStatus> cancellable = union(searching, inProgress);

    /** No arrival estimate is shown: no driver yet, or the order is over. */
    public static final Set<OrderStatus> withoutEstimate = union(searching, CLOSING_STATUSES);

    /** An order that is still going on cannot be removed from the history. */
    public static final Set<OrderStatus> undeletable = ACTIVE_STATUSES;

    /** The payment is past its authorization: the trip is being paid for, or the order is over. */
    public static final Set<OrderStatus> SKIP_AUTHORIZATION = union(EnumSet.of(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT),
            CLOSING_STATUSES);

    private static Set<OrderStatus> of(EnumSet<OrderStatus> statuses) {
        return Collections.unmodifiableSet(statuses);
    }

    @SafeVarargs
    private static Set<OrderStatus> union(Set<OrderStatus>... groups) {
        EnumSet<OrderStatus> all = EnumSet.noneOf(OrderStatus.class);
        for (Set<OrderStatus> group : groups) {
            all.addAll(group);
        }
        return of(all);
    }
}
