package app.runtime;

/**
 * A switch over a closed set of values met a value it has no branch for.
 */
public final class NoWhenBranchException extends RuntimeException {
    /** Which switch threw. */
    public final int code;

    public NoWhenBranchException(int code) {
        super("No branch for the value (switch " + code + ")");
        this.code = code;
    }
}
