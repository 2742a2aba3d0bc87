package app.failures;

/**
 * A failed config fetch. The code tells the kind of failure; the last constructor argument is
 * unused.
 */
public final class ConfigFetchException extends RuntimeException {
    public final int code;

    public ConfigFetchException(String message, int code, char unused) {
        super(message);
        this.code = code;
    }
}
