package app.config.events;

/**
 * The list actions that the payments history hands its presenter (the file names them PaymentError,
 * beside the payment error message of the wire): the request for the next page.
 */
public enum PaymentError {
    LOAD_MORE
}
