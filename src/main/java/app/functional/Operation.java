package app.functional;

/**
 * A check on one value, as the callbacks that filter a stream pass it.
 */
public interface Operation {
    boolean test(Object value);
}
