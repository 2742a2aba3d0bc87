package callbacks;

/**
 * Takes a result and an error, one of which is set.
 */
public interface PairConsumer {
    void accept(Object result, Object error);
}
