/*
 * Actions to set the app name and link and to show referrals.
 */
package app.order.ui;

public enum ReferralAction {
    SET_APP_NAME,
    SET_APP_LINK,
    SHOW_REFERRALS
}
