package app.checkout;

/** The checkout an order is placed through; the ride filters are built for one. */
public interface Checkout {
}
