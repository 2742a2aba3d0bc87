package pickup;

/**
 * What the pickup confirmation screen asks for. The presenter matches them by ordinal, so the order
 * is fixed: back, edit the pickup, confirm, cancel the order, refresh the route, go back to the
 * route, choose a tariff, choose a tariff option (payload true for the second), a screen event
 * (payload the event), pick a stop point (payload the point), update the price.
 */
public enum PickupConfirmActionType {
    BACK,
    EDIT_PICKUP,
    CONFIRM,
    CANCEL_ORDER,
    REFRESH_ROUTE,
    BACK_TO_ROUTE,
    SELECT_TARIFF,
    SELECT_TARIFF_OPTION,
    SCREEN_EVENT,
    SELECT_STOP_POINT,
    UPDATE_PRICE
}
