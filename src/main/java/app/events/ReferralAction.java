/*
 * Referral actions: code changed, status confirmed, and account deletion confirmed.
 */
package app.events;

public enum ReferralAction {
    REFERRAL_CODE_CHANGED,
    REFERRAL_STATUS_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT
}
