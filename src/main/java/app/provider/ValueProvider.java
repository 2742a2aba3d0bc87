package app.provider;

/**
 * Gives a value when asked (provide is the same as get).
 */
public interface ValueProvider {
    Object get();

    default Object provide() {
        return get();
    }
}
