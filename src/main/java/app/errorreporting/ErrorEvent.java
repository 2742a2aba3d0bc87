package app.errorreporting;

/** The unexpected errors the payment screens report, by what went wrong. */
public enum ErrorEvent {
    PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
}
