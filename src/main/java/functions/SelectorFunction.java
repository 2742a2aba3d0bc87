package functions;

import app.model.Waypoint;
import app.sheet2.IndexedValue;

import java.util.Set;

import pickup.PickupConfirmAction;

/**
 * The pickup confirm step's selectors, one class whose kind picks the body: 16 passes a route
 * point's change (an indexed point), 17 the screen's actions, 18 a set of state names; 19 maps a
 * dropoff change to whether there is one, 20 a camera move (the waypoint it moves to) to its
 * location.
 */
@SuppressWarnings("rawtypes")
public final class SelectorFunction implements java.util.function.Function, java.util.function.Predicate {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 16:
                return value instanceof IndexedValue;
            case 17:
                return value instanceof PickupConfirmAction;
            case 18:
                return value instanceof Set;
            default:
                throw new IllegalArgumentException("SelectorFunction of kind " + kind + " tests no value");
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 19:
                return value != null;
            case 20:
                return ((Waypoint) value).location;
            default:
                throw new IllegalArgumentException("SelectorFunction of kind " + kind + " maps no value");
        }
    }
}
