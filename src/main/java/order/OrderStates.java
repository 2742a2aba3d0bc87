package order;

/**
 * How many order states the app keeps track of at once.
 */
public final class OrderStates {
    public static volatile int count;

    private OrderStates() {
    }
}
