package status;

/**
 * A status that the server gives, by its wire code. No caller names one yet.
 */
public enum StatusCode {
    ;

    public final long code;

    /** The constants by code; made on first lookup. */
    public static java.util.Map byCode;

    StatusCode(long code) {
        this.code = code;
    }
}
