package app.order.ui;

/**
 * The kinds of row a trip's list shows, one view type each. No caller names a constant yet.
 */
public enum TripItemType {
}
