package app.checkout3;

import app.topup.ui.TopUpEvent;
import java.util.function.BiFunction;

/** Makes the top-up screen's events (kind 15): the event's type with the value it carries. */
public final class CheckoutStateFactory implements BiFunction {
    public final int kind;

    public CheckoutStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        return new TopUpEvent((Enum) type, value);
    }
}
