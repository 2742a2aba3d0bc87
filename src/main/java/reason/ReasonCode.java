package reason;

/**
 * A reason that the server gives, by its wire code. No caller names one yet.
 */
public enum ReasonCode {
    ;

    public final long code;

    ReasonCode(long code) {
        this.code = code;
    }
}
