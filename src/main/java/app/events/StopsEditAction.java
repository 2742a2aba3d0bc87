/*
 * Stop editing actions: add, edit, delete, swap, done, and swipe demo shown.
 */
package app.events;

public enum StopsEditAction {
    EXIT,
    ADD_STOP,
    EDIT_STOP,
    DELETE_STOP, SWAP_STOP, DONE, STOPS_SWIPE_DEMO_SHOWN
}
