package reactive;

import single.SingleTaskObserver;

/**
 * A source of one value for a single-value observer.
 */
public interface SingleProducer {
    void subscribeSingle(SingleTaskObserver observer);
}
