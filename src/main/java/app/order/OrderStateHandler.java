package app.order;

/**
 * Keeps the state of the order being created; reset when the order is cancelled.
 */
public interface OrderStateHandler {
    void reset();
}
