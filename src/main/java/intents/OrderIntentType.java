package intents;

/**
 * The order screen's intents. The presenter matches them by ordinal, so the order is fixed: back,
 * high-demand info, add a stop, edit pickup, edit stops, edit destination, select a service class
 * (payload its index), open a service class (payload its index), choose payment, trip details,
 * preorder, confirm pickup, add a card, continue.
 */
public enum OrderIntentType {
    BACK,
    SHOW_HIGH_DEMAND_INFO,
    ADD_STOP,
    EDIT_PICKUP,
    EDIT_STOPS,
    EDIT_DESTINATION,
    SELECT_SERVICE_CLASS,
    OPEN_SERVICE_CLASS,
    SELECT_PAYMENT_METHOD,
    SHOW_TRIP_DETAILS,
    PREORDER,
    CONFIRM_PICKUP,
    ADD_CARD,
    CONTINUE
}
