package app.timing;

/**
 * A value stamped with a time in milliseconds.
 */
public interface TimedValue {
    long millis();

    /** The same time, in milliseconds. */
    default long timestamp() {
        return millis();
    }
}
