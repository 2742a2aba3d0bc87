package states;

import java.util.function.Function;

import app.order2.OrderModel;
import availability.ServiceAvailability;

/**
 * Functions over the states of an order model. Kind 1: the service's availability where the
 * order starts, as the state tells it; a state that tells none reads as not known yet.
 */
public final class ModelFunctions implements Function<Object, Object> {
    public final OrderModel model;
    public final int kind;

    public ModelFunctions(OrderModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return state instanceof ServiceAvailability ? state : ServiceAvailability.UNKNOWN;
    }
}
