/*
 * Main order screen actions covering the wallet, time, cards, order creation, location results and
 * two button taps.
 */
package app.events;

public enum OrderScreenAction {
    EXIT,
    OPEN_WALLET,
    SHOW_MESSAGE_DETAILS,
    TOP_UP_WALLET,
    CHOOSE_TIME,
    ADD_CARD,
    CREATE_ORDER,
    SELECT_PLACE_OPTION,
    PROCESS_LOCATION_SERVICES_RESULT,
    LOCATION_POLICY_ACCEPTED,
    SECOND_VERTICAL_BUTTON_CLICKED,
    FIRST_VERTICAL_BUTTON_CLICKED
}
