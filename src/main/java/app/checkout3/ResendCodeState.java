package app.checkout3;

/**
 * The state of resending a verification code.
 */
public final class ResendCodeState {
}
