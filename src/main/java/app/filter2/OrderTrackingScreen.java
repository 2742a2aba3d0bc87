package app.filter2;

import app.api.Order;
import app.order.ui.OrderStatusAction;
import app.order.ui.ReminderEvent;

import lj.ServerStateController;

/**
 * The screen that follows one order: it shows the order and its updates, and closes when the order
 * ends; dismissResult is what the user answered when it was dismissed.
 */
public class OrderTrackingScreen extends ServerStateController {
    public Order order;
    public Boolean dismissResult;

    public OrderTrackingScreen(Object serviceProvider, Order order) {
        super(serviceProvider);
        this.order = order;
    }

    /** Shows the order as it stands now. */
    public void updateOrderView() {
        postCommand(new ReminderEvent(OrderStatusAction.SHOW_ORDER_INFO, order));
    }

    /** Closes the screen. */
    public void close() {
        finish();
    }
}
