/*
 * Tip actions: exit, or report that tips were selected.
 */
package app.events;

public enum TipAction {
    EXIT,
    TIPS_SELECTED
}
