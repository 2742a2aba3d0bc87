package verification;

/**
 * The commands of the payment verification screens (card authentication and the code sent by
 * SMS or call): show the verification error, set the code, tell that a call is not available.
 */
public enum PhoneVerificationCommand {
    SHOW_VERIFICATION_ERROR,
    SET_CODE,
    NOTIFY_CALL_NOT_AVAILABLE
}
