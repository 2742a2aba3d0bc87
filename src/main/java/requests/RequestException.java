package requests;

/**
 * A request that ended with a known error code (such as 1 when it was cancelled); any other
 * exception is unexpected.
 */
public final class RequestException extends RuntimeException {
    public final int code;

    public RequestException(int code) {
        super("Request failed with code " + code);
        this.code = code;
    }

    /** The code of a RequestException, or 0 for any other error. */
    public static int codeOf(Throwable error) {
        return error instanceof RequestException ? ((RequestException) error).code : 0;
    }

    /** True for the request errors the app expects and handles. */
    public static boolean isExpected(Throwable error) {
        return error instanceof RequestException;
    }
}
