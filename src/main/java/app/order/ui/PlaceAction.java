/*
 * Holds one action, reporting that a place could not be recognized.
 */
package app.order.ui;

public enum PlaceAction {
    UNRECOGNIZED_PLACE
}
