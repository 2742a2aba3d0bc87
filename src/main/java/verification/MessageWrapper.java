package verification;

/**
 * An error message the code verification screens show: its kind is the code of the verification
 * status it tells of (see app.api.VerificationStatus), which the screen turns into its text.
 */
public final class MessageWrapper {
    public final int kind;

    public MessageWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "MessageWrapper(" + kind + ")";
    }
}
