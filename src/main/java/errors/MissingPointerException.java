package errors;

/**
 * Thrown when a config names a pointer to a shared entry that does not resolve.
 */
public final class MissingPointerException extends RuntimeException {
    public final String entry;
    public final String pointer;

    public MissingPointerException(String entry, String pointer) {
        super(entry + " pointer not found: " + pointer);
        this.entry = entry;
        this.pointer = pointer;
    }
}
