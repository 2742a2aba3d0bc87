package app.config.events;

/**
 * The list actions that the payments history hands its presenter: the request for the next page.
 */
public enum PaymentHistoryAction {
    LOAD_MORE
}
