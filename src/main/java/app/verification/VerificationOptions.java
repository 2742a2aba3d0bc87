package app.verification;

/**
 * Options a verification-code screen opens with: the length of the code it expects until the
 * server names another.
 */
public final class VerificationOptions {
    public final int codeLength;

    public VerificationOptions(int codeLength) {
        this.codeLength = codeLength;
    }
}
