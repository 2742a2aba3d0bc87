/*
 * Bonus screen actions: exit, skip, select a bonus, or confirm it.
 */
package app.events;

public enum BonusAction {
    EXIT,
    SKIP,
    BONUS_SELECTED, CONFIRM_BONUS
}
