package app.order.ui;

/**
 * What the user does with the call channels of an order.
 */
public enum OrderCallAction {

}
