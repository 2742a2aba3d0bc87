package events;

/**
 * What the connection status view reports: the skip action, a dialog button click (with the
 * button), or the "do not show again" switch of the update offer (with whether it is on). The
 * presenter reads them by ordinal, in this order.
 */
public enum ConnectionStatusEventType {
    SKIP_CLICKED,
    BUTTON_CLICKED,
    UPDATE_SWITCH_CHANGED
}
