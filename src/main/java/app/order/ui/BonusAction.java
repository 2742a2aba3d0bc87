/*
 * Actions for showing and updating bonus information and its estimated cost.
 */
package app.order.ui;

public enum BonusAction {
    SHOW_BONUS_INFO,
    UPDATE_BONUS_INFO,
    SET_ESTIMATED_COST
}
