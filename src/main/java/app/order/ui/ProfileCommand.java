package app.order.ui;

/**
 * What the profile screen is told to show.
 */
public enum ProfileCommand {

}
