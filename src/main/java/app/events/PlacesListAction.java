/*
 * Saved places list actions: add, edit, move, delete, and swipe demo shown.
 */
package app.events;

public enum PlacesListAction {
    EXIT,
    ADD_PLACE,
    EDIT_PLACE,
    MOVE_PLACE,
    DELETE_PLACE,
    PLACES_SWIPE_DEMO_SHOWN
}
