package app.order;

/**
 * Keeps the state of the order being created, as its state checks read it: the state machine
 * whose states stream emits the set of current state names, and the offered pickup timestamps
 * (an Optional list); reset when the order is cancelled.
 */
public abstract class OrderStateHandler {
    public final StateMachine stateMachine;
    public final Object timestamps;

    public OrderStateHandler(Object states, Object timestamps) {
        this.stateMachine = new StateMachine(states);
        this.timestamps = timestamps;
    }

    public abstract void reset();

    /** Emits the set of the order's current state names on states. */
    public static final class StateMachine {
        public final Object states;

        public StateMachine(Object states) {
            this.states = states;
        }
    }
}
