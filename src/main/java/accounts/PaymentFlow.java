package accounts;

/**
 * The flow of a payment as its screens follow it: the client whose messages carry the server's
 * updates of the payment's orders.
 */
public final class PaymentFlow {
    /** The messages the client got from the server: the updates of the payment orders. */
    public static final class Messages {
        public final y70.b_2<Object> subject;

        Messages(y70.b_2<Object> subject) {
            this.subject = subject;
        }
    }

    public static final class Client {
        public final Messages messages;

        Client(y70.b_2<Object> subject) {
            this.messages = new Messages(subject);
        }
    }

    public final Client client;

    public PaymentFlow(y70.b_2<Object> subject) {
        this.client = new Client(subject);
    }
}
