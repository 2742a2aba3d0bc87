package app.checkout;

/** The checkout's event bus, which the graph provides to the services that post on it. */
public interface CheckoutBus {
}
