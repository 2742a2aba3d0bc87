package app.payments;

/**
 * The payment parts of a session: its core, whose state carries each change of a payment (a
 * payment made, authorized or failed) to what follows the trip's payments.
 */
public final class PaymentComponent {
    /** The component's core: its state. */
    public static final class Core {
        public final State state = new State();
    }

    /** The payments' state: the stream of their changes. */
    public static final class State {
        public final y70.h_2 paymentChanges = new y70.h_2();
    }

    public final Core core = new Core();
}
