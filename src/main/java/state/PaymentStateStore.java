package state;

/**
 * Holds the state of the payment under way; its listeners get the current state, then each new
 * one.
 */
public final class PaymentStateStore {
    public final y70.b_2<Object> states = y70.b_2.I();
    public Object state;

    public Object get() {
        return state;
    }

    public void set(Object state) {
        this.state = state;
        states.onNext(state);
    }
}
