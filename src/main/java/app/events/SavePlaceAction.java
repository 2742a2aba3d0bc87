/*
 * Save place actions: exit, save, rename, choose the place type, edit the address.
 */
package app.events;

public enum SavePlaceAction {
    EXIT,
    SAVE,
    CHANGE_NAME,
    SELECT_PLACE_TYPE,
    EDIT_ADDRESS
}
