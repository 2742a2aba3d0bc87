package app.errors;

/**
 * Data that must not be empty was.
 */
public final class EmptyDataException extends RuntimeException {
    public EmptyDataException(String message) {
        super(message);
    }
}
