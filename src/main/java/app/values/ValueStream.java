package app.values;

/**
 * A stream of values that a pair of streams holds.
 */
public interface ValueStream {
}
