package app.topup.ui;

/**
 * Kinds of update the profile screen can be told to apply.
 */
public enum UpdateProfileCommand {
    SHOW_PROGRESS,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    SHOW_VERIFICATION_ERROR,
    SET_EMERGENCY_PHONE_CODE,
    SET_PHONE_CODE
}
