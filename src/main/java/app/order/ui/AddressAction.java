/*
 * Actions an address screen is told to take, from setting values to errors.
 */
package app.order.ui;

public enum AddressAction {
    SET_ADDRESS_VALUE,
    SET_HEADER_DETAILS,
    SHOW_PROGRESS,
    SHOW_HINTS,
    SHOW_ERROR
}
