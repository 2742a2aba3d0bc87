package flush;

/**
 * Writes out what it has buffered.
 */
public interface Flusher {
    void flush();
}
