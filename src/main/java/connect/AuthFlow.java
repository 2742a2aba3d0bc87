package connect;

/**
 * The authorization flow of a payment: the order status it has reached.
 */
public final class AuthFlow {
    public Object status;

    public AuthFlow(Object status) {
        this.status = status;
    }
}
