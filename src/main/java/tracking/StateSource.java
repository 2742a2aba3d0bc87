package tracking;

/**
 * Streams of the values a source reduces and of the state names it derives from them.
 */
public interface StateSource {

    z60.l getStates();

    z60.l getValues();

    /** The last value the source took in; null when it keeps none. */
    default Object currentSnapshot() {
        return null;
    }
}
