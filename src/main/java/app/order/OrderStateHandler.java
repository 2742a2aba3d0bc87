package app.order;

import app.order2.OrderModel;
import app.ui.factory.OrderFlows;
import reactive.EventStream;

/**
 * Keeps the state of the order being created, as its state checks read it: the order's model,
 * whose states stream (the state machine's) emits the set of current state names, and the offered
 * pickup timestamps (an Optional list); reset when the order is cancelled.
 */
public abstract class OrderStateHandler extends OrderModel {
    public final StateMachine stateMachine;
    public final Object timestamps;

    public OrderStateHandler(EventStream states, ServiceStatus serviceStatus, OrderFlows flows, Object timestamps) {
        super(states, serviceStatus, flows);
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
