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

    /**
     * Holds the set of the order's current state names, as the order's states stream gives them
     * (none until it gives one): states emits the current set to each subscriber, then each change.
     */
    public static final class StateMachine {
        public final Object states;

        @SuppressWarnings("unchecked")
        public StateMachine(Object states) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<Object> current = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Collections.emptySet());
            io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) states).subscribe(current::onNext);
            this.states = z60.l.of(current);
        }
    }
}
