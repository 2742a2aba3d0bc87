package errors;

/**
 * Thrown when resolving a task's hosts gave none.
 */
public final class HostResolveException extends RuntimeException {
    public HostResolveException(String message) {
        super(message);
    }
}
