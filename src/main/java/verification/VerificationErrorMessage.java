package verification;

/**
 * An error message the code verification screens show: its kind is the code of the verification
 * status it tells of (see app.api.VerificationStatus), which the screen turns into its text.
 */
public final class VerificationErrorMessage {
    public final int kind;

    public VerificationErrorMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "VerificationErrorMessage(" + kind + ")";
    }
}
