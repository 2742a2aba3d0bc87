package app.events;

/**
 * What the main screen reports, in the order its presenter switches on them. The fifth is not
 * handled by the presenter.
 */
public enum MainAction {
    EXIT,
    OPEN_WALLET,
    OPEN_NOTIFICATION,
    TOP_UP_DEBT,
    UNHANDLED,
    OPEN_PAYMENT_METHODS,
    OPEN_ADDRESS_SEARCH,
    ADDRESS_CAROUSEL_CLICK,
    PERMISSION_RESULT,
    ACCEPT_LOCATION_POLICY,
    OPEN_SECOND_VERTICAL,
    OPEN_FIRST_VERTICAL
}
