package mapping;

import app.order.ui.PaymentEvent;

import java.util.function.BiFunction;

/**
 * Makes the event that a screen's action becomes, from the action and its payload. Kind 10: the
 * payment-code screen's PaymentEvent.
 */
public final class EventMappers implements BiFunction {
    public final int kind;

    public EventMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object action, Object payload) {
        return new PaymentEvent((Enum) action, payload);
    }
}
