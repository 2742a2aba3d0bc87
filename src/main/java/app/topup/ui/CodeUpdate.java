package app.topup.ui;

/**
 * A new verification code for the screen: the code typed so far and the code received.
 */
public final class CodeUpdate {
    public final Object currentCode;
    public final int code;

    public CodeUpdate(Object currentCode, int code) {
        this.currentCode = currentCode;
        this.code = code;
    }
}
