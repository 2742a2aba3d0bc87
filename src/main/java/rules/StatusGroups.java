package rules;

import java.util.EnumSet;
import java.util.Set;

import app.api.OrderStatus;
import status.OrderStatusGroups;

/**
 * The statuses a trip card and the cancel page go by: the ride under way (after the car is
 * assigned), the ended ride (paid or cancelled), and the statuses that still wait for a car.
 */
public final class StatusGroups {
    public static final Set<OrderStatus> ongoing = EnumSet.of(OrderStatus.OBSOLETE_CONFIRM, OrderStatus.STARTED,
            OrderStatus.ARRIVED, OrderStatus.OBSOLETE_NO_CONTACT_BY_DRIVER, OrderStatus.OBSOLETE_NO_CONTACT_BY_PASSENGER,
            OrderStatus.TRANSFERRING);
    /** The ended orders a trip card shows the status of: paid or cancelled. */
    public static final Set<OrderStatus> completed = EnumSet.of(OrderStatus.FINISHED_PAID, OrderStatusGroups.CANCELLED_STATUSES.toArray(new OrderStatus[0]));
    public static final Set<OrderStatus> pageTitleStatuses = OrderStatusGroups.pending;

    private StatusGroups() {
    }
}
