package reason;

/**
 * A reason that the server gives, by its wire code. No caller names one yet.
 */
public enum ReasonCode {
    ;

    public final long code;

    /** The constants by code; made on first lookup. */
    public static java.util.Map byCode;

    ReasonCode(long code) {
        this.code = code;
    }
}
