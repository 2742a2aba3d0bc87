package app.state;

import app.api.OrderStatus;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Order statuses that end a trip, as the trip notifications read them: primary statuses are the
 * finished trips, secondary statuses the cancelled ones, and excluded statuses the obsolete
 * cancellations that no longer report.
 */
public final class StatusSets {
    public static final Set<OrderStatus> primaryStatuses = Collections.unmodifiableSet(
            EnumSet.of(OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID));

    public static final Set<OrderStatus> secondaryStatuses;

    public static final Set<OrderStatus> excludedStatuses = Collections.unmodifiableSet(
            EnumSet.of(OrderStatus.OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION,
                    OrderStatus.OBSOLETE_CANCELLED_ORDER_KILLED,
                    OrderStatus.OBSOLETE_CANCELLED_NO_RADIO_CAR,
                    OrderStatus.OBSOLETE_CANCELLED_NO_CONFIRM));

    static {
        EnumSet<OrderStatus> cancelled = EnumSet.noneOf(OrderStatus.class);
        for (OrderStatus status : OrderStatus.values()) {
            if (status.code < 0) {
                cancelled.add(status);
            }
        }
        secondaryStatuses = Collections.unmodifiableSet(cancelled);
    }

    private StatusSets() {
    }
}
