package app.passenger.dispatch;

/**
 * Remembers where the address of the order being built came from (1 a new place, 2 home, 3 work,
 * 4 a saved place, 5 a recent one), for the events sent with the order.
 */
public final class DeliveryTracker {
    public static volatile int addressSource;

    private DeliveryTracker() {
    }

    public static void trackAddressSource(int source) {
        addressSource = source;
    }
}
