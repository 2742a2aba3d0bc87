/*
 * Selection mode actions: exit, deselect all, finish, or change the selection.
 */
package app.events;

public enum SelectionModeAction {
    EXIT,
    DESELECT_ALL,
    DONE, CHANGE_SELECTION
}
