/*
 * Pickup and destination input actions: value and focus changes, confirm, delete, map, hints.
 */
package app.events;

public enum PickupInputAction {
    EXIT,
    CONFIRM,
    DELETE,
    PICKUP_VALUE_CHANGED,
    PICKUP_FOCUS_CHANGED,
    DESTINATION_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT
}
