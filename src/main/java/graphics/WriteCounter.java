package graphics;

/**
 * Counts the writes made while the flow controller hands out window to its streams; the writer is
 * flushed when the count is above zero.
 */
public final class WriteCounter {
    public int count;
}
