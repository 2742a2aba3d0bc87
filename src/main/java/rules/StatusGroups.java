package rules;

import java.util.EnumSet;
import java.util.Set;

import app.api.OrderStatus;
import status.OrderStatusGroups;

/**
 * The statuses a trip card and the cancel page go by: the ride under way (after the car is
 * assigned), the paid ride, and the statuses that still wait for a car.
 */
public final class StatusGroups {
    public static final Set<OrderStatus> ongoing = EnumSet.of(OrderStatus.OBSOLETE_CONFIRM, OrderStatus.STARTED,
            OrderStatus.ARRIVED, OrderStatus.OBSOLETE_NO_CONTACT_BY_DRIVER, OrderStatus.OBSOLETE_NO_CONTACT_BY_PASSENGER,
            OrderStatus.TRANSFERRING);
    public static final Set<OrderStatus> completed = EnumSet.of(OrderStatus.FINISHED_PAID);
    public static final Set<OrderStatus> pageTitleStatuses = OrderStatusGroups.pending;

    private StatusGroups() {
    }
}
