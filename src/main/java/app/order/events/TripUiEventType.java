package app.order.events;

/**
 * What the user did on the trip screen. The presenter dispatches on the ordinal, so the order of
 * the constants is the order of its branches.
 */
public enum TripUiEventType {
    /** Call the driver. */
    CALL_DRIVER,
    /** Message the driver (chat, or SMS). */
    MESSAGE_DRIVER,
    /** The tips were edited. */
    TIPS_CHANGED,
    /** A tips amount (Double) was submitted. */
    TIPS_SUBMITTED,
    /** Show the trip's details. */
    SHOW_TRIP_DETAILS,
    /** A trip operation (TripAction) was chosen. */
    OPERATION_SELECTED,
    /** Cancel the trip. */
    CANCEL_TRIP,
    /** Contact the driver about the trip. */
    CONTACT_DRIVER,
    /** The SOS button. */
    SOS,
    /** Close the screen. */
    CLOSE,
    /** Order the same trip again. */
    RECREATE_ORDER,
    /** Choose another pickup. */
    CHANGE_PICKUP,
    /** Open the app's notification settings. */
    OPEN_NOTIFICATION_SETTINGS
}
