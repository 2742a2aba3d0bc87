/*
 * Four address input actions: exit, change the text, pick a map point, pick a hint.
 */
package app.events;

public enum AddressInputAction {
    EXIT,
    ADDRESS_VALUE_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT
}
