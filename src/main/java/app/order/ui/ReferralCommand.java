/*
 * Five commands: three for referral codes and two for profile deletion.
 */
package app.order.ui;

public enum ReferralCommand{
    SET_REFERRAL_CODE,
    SHOW_REFERRAL_CODE_SUCCESS,
    SHOW_REFERRAL_CODE_ERROR,

    REQUEST_DELETE_PROFILE_CONFIRMATION,
    SHOW_DELETE_PROFILE_FAILURE
}
