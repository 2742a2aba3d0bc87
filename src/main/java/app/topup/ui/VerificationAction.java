package app.topup.ui;

/**
 * Kinds of update the verification-code screen can be told to apply.
 */
public enum VerificationAction {
    SET_VERIFICATION_CODE,
    SHOW_WRONG_VERIFICATION_CODE,
    ALLOW_CONFIRM,
    CHECK_VERIFICATION_CODE
}
