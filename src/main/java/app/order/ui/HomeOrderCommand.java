package app.order.ui;

/**
 * What the home screen's order panel is told to show.
 */
public enum HomeOrderCommand {

}
