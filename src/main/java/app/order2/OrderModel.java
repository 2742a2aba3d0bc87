package app.order2;

import app.ui.factory.OrderFlows;
import reactive.EventStream;

/** The model of the order being made: its states, the service's availability, and its flows. */
public class OrderModel {
    public final EventStream states;
    public final ServiceStatus serviceStatus;
    public final OrderFlows flows;

    public OrderModel(EventStream states, ServiceStatus serviceStatus, OrderFlows flows) {
        this.states = states;
        this.serviceStatus = serviceStatus;
        this.flows = flows;
    }

    /** The order's states as they change. */
    public reactive.Observable<Object> observe() {
        return reactive.Observable.wrap(states);
    }

    /** Whether the service is available where the order starts, as its updates arrive. */
    public static final class ServiceStatus {
        public final EventStream updates;

        public ServiceStatus(EventStream updates) {
            this.updates = updates;
        }
    }
}
