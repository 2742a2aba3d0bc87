package status;

/**
 * A status that the server gives, by its wire code. No caller names one yet.
 */
public enum StatusCode {
    ;

    public final long code;

    StatusCode(long code) {
        this.code = code;
    }
}
