package app.api;

/**
 * A simple type that the registries register: a payment account's status as the server reports it
 * (accepted, accepted pending, 3-D Secure processing), and the kinds of update the account and
 * connection status screens can be told to apply.
 */
public enum PaymentAccountStatus {
    SHOW_PROGRESS,
    UPDATE_TIME,
    ACCEPTED,
    ACCEPTED_PENDING,
    PROCESSING_3DS,
    SHOW_PROD_IMAGE,
    SET_TEXTS,
    SHOW_OPERATIONS,
    SHOW_UPDATE_AVAILABLE_SWITCH
}
