/*
 * Five place-screen commands that switch it between the add and edit states.
 */
package app.order.ui;

public enum PlaceCommand{
    SHOW_PLACE_INFO,
    ALLOW_SAVE,
    SHOW_SAVED_PLACE_TYPES,
    SHOW_EDIT_STATE,
    SHOW_ADD_STATE
}
