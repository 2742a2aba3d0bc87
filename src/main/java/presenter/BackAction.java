package presenter;

/**
 * Where going back from a screen leads.
 */
public enum BackAction {
    PICKUP_LOCATION,
}
