package app.dispatch10;

/**
 * What the session on the bus knows of its signed-in account: the account's id, under which its
 * tips are kept, as it changes.
 */
public final class BusSession {
    public final Account account = new Account();

    /** The session's account. */
    public static final class Account {
        /** The id of the account whose tips are kept (an Optional: none until the account is known), current and changing. */
        public final Value tips = new Value();
    }

    /** A value that keeps its last state and emits each new one to its observers. */
    public static final class Value {
        public final y70.b_2 values = y70.b_2.J(java.util.Optional.empty());

        /** The value now (none known: empty), then the stream ends. */
        public z60.l observe() {
            return z60.l.of(values.take(1));
        }

        public void update(Object value) {
            values.onNext(value);
        }
    }
}
