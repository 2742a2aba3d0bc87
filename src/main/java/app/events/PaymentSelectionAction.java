/*
 * Payment selection actions: choose a type, pay by card, Apple Pay or CVV, trip details, SOS.
 */
package app.events;

public enum PaymentSelectionAction {
    SELECT_PAYMENT_TYPE,
    PAY_BY_CARD,
    PAY_WITH_APPLE_PAY,
    TRIP_DETAILS,
    SOS,
    MAKE_PAYMENT_WITH_CVV
}
