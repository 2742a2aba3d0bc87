package app.callbacks;

/**
 * Combines two values into one, as a stream's zip or reduce step does.
 */
public interface TwoValueCombiner {
    Object apply(Object first, Object second);
}
