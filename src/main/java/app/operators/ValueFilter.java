package app.operators;

/**
 * Tells whether a value passes, as a stream's filter step asks.
 */
public interface ValueFilter {
    boolean test(Object value);
}
