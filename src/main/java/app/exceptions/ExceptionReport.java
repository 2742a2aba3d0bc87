package app.exceptions;

/**
 * An error handed to the error handler, with the exception that caused it.
 */
public final class ExceptionReport extends RuntimeException {
    public ExceptionReport(Throwable cause) {
        super(cause);
    }
}
