package accounts;

/**
 * The flow of a payment as its screens follow it: the client whose messages carry the server's
 * updates of the payment's orders.
 */
public final class PaymentFlow {
    /** The messages the client got from the server, from the latest one on. */
    public static final class Messages {
        public final y70.b_2<Object> subject = y70.b_2.I();
    }

    public static final class Client {
        public final Messages messages = new Messages();
    }

    public final Client client = new Client();
}
