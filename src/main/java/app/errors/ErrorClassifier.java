package app.errors;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * Sorts a failure by what went wrong: something else, cancelled, no connection, or timed out.
 * Connection failures (no connection, timed out) are the ones that pass by themselves.
 */
public final class ErrorClassifier {
    public static final int OTHER = 0;
    public static final int CANCELLED = 2;
    public static final int NO_CONNECTION = 3;
    public static final int TIMED_OUT = 4;

    private ErrorClassifier() {
    }

    public static int classify(Throwable error) {
        if (error instanceof CancellationException) {
            return CANCELLED;
        }
        if (error instanceof SocketTimeoutException || error instanceof TimeoutException) {
            return TIMED_OUT;
        }
        if (error instanceof IOException) {
            return NO_CONNECTION;
        }
        return OTHER;
    }

    /** Whether the failure is a connection failure: no connection or timed out. */
    public static boolean matches(Throwable error) {
        int code = classify(error);
        return code == NO_CONNECTION || code == TIMED_OUT;
    }
}
