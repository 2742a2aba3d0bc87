package app.order.ui;

/**
 * What the order status screen is told to show.
 */
public enum OrderStatusCommand {

}
