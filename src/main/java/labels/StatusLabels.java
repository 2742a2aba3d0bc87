package labels;

/**
 * The labels for an order's status as the customer sees it.
 */
public interface StatusLabels {
    String placed();

    String accepted();

    String cookedForPickup();

    String arrived();

    String refunded();

    String mocked();

    String completed();

    String canceled();

    String scheduled();

    String gotToCustomer();

    String deliveryFailed();
}
