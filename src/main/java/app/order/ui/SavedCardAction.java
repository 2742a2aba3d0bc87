package app.order.ui;

/**
 * What the user does with a saved card.
 */
public enum SavedCardAction {

}
