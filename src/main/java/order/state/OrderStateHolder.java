package order.state;

/**
 * The order being set up as its state checks read it: the state machine whose states stream
 * emits the set of current state names, and the offered pickup timestamps (an Optional list).
 */
public class OrderStateHolder {
    public final StateMachine stateMachine;
    public final Object timestamps;

    public OrderStateHolder(Object states, Object timestamps) {
        this.stateMachine = new StateMachine(states);
        this.timestamps = timestamps;
    }

    /** Emits the set of the order's current state names on states. */
    public static final class StateMachine {
        public final Object states;

        public StateMachine(Object states) {
            this.states = states;
        }
    }
}
