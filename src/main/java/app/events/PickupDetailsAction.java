/*
 * Pickup details actions, from ordering and cancelling to pickup time, stop points and price
 * updates.
 */
package app.events;

public enum PickupDetailsAction {
    EXIT,
    SHOW_PICKUP_DETAILS,
    ORDER,
    CANCEL,
    CANCEL_CONFIRMED,
    EXIT_BACK,
    PICKUP_TIME,
    PICK_NEW_OR_OLD_TIME,
    PROCESS_LOCATION_SERVICES_RESULT, SET_STOP_POINT, UPDATE_PRICE
}
