/*
 * Reacts to order-tracking events for an OrderTrackingScreen, with the behavior chosen by kind. As
 * a consumer it closes the screen, refreshes its view, or posts cancellation and unread-message
 * commands. As a predicate it passes only the order instance the screen currently holds.
 */
package app.filter2;

import app.order.ui.OrderCancelledInfo;
import app.order.ui.OrderStatusAction;
import app.order.ui.ReminderEvent;
import lj.ServerStateController;
import app.model.Ride;
import app.api.Order;
import app.api.CancellationReason;
import app.api.OrderStatus;
import app.statuses.OrderStatuses;

public final class NotificationHandler implements c70.j_2, c70.f_2 {

    public final int kind;
    public final OrderTrackingScreen screen;

    public NotificationHandler(OrderTrackingScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                Order order = (Order) value;
                OrderTrackingScreen screen = this.screen;
                OrderStatus status = order.getStatus();
                // Closing statuses end tracking outright; every other status refreshes the view
                // first.
                if (OrderStatuses.CLOSING_STATUSES.contains(status)) {
                    screen.close();
                } else {
                    screen.updateOrderView();
                    if (OrderStatuses.CANCELLED_STATUSES.contains(status)) {
                        // The cancellation details are read from screen.order rather than from the
                        // incoming order.
                        Order current = screen.order;
                        OrderStatus currentStatus = current.getStatus();
                        Ride ride = current.getRide();
                        CancellationReason reason = current.getCancellation().reason;
                        String comment = current.getCancellation().comment;
                        OrderCancelledInfo info = new OrderCancelledInfo(currentStatus, ride, reason, comment);
                        screen.postCommand(new ReminderEvent(OrderStatusAction.NOTIFY_ORDER_CANCELLED, info));
                    }
                }
                return;
            }
            case 3:
                this.screen.close();
                return;
            case 4: {
                Boolean hasUnread = (Boolean) value;
                ServerStateController controller = this.screen;
                controller.postCommand(new ReminderEvent(OrderStatusAction.SET_HAS_UNREAD_MESSAGE, hasUnread));
                return;
            }
            // Kinds 0, 2 and any other unlisted value store the Boolean as the dismiss result
            // before closing.
            default: {
                OrderTrackingScreen screen = this.screen;
                screen.dismissResult = (Boolean) value;
                screen.close();
                return;
            }
        }
    }

    @Override
    public boolean test(Object value) {
        // Identity, not equality: an update passes only when it is the very instance the screen
        // holds, and both branches test the same thing.
        Order order = (Order) value;
        switch (kind) {
            case 0:
                return order == screen.order;
            default:
                return order == screen.order;
        }
    }
}
