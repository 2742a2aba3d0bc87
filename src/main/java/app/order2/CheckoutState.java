package app.order2;

/**
 * The state of the order's checkout as filters read it: the payment chosen so far (a value
 * holder, empty until one is chosen).
 */
public final class CheckoutState {
    public final Object payment;

    public CheckoutState(Object payment) {
        this.payment = payment;
    }
}
