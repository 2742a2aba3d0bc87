package app.topup.events;

/**
 * What the payment page's view reports; the screen switches on the ordinal: cancel tapped, a page to load, cancel confirmed.
 */
public enum OpenPageEventType {
    CANCEL_CLICKED,
    LOAD_PAGE,
    CANCEL_CONFIRMED,
}
