package app.order2;

import app.route2.RouteController;
import app.ui.factory.OrderFlows;

import reactive.EventStream;

/**
 * The order being made, as a flow screen gets it: the order's model, the route that the flow edits
 * and the progress of the order's requests.
 */
public final class OrderFlowArgs extends OrderModel {
    public final RouteController route;
    public final ProgressState progressState;

    public OrderFlowArgs(EventStream states, ServiceStatus serviceStatus, OrderFlows flows, RouteController route, ProgressState progressState) {
        super(states, serviceStatus, flows);
        this.route = route;
        this.progressState = progressState;
    }

    /** The route as it stands now: the same route the flow edits. */
    public RouteController getCurrentRoute() {
        return route;
    }

    /** Whether the order's requests are in progress, as their updates arrive. */
    public static final class ProgressState {
        public final EventStream updates;

        public ProgressState(EventStream updates) {
            this.updates = updates;
        }
    }
}
