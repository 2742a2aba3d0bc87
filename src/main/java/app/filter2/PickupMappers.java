package app.filter2;

import app.events.AddressInputAction;
import arch.TypedAction;

/**
 * The address screen's event functions, by kind: 15 and 18 take a screen event as a typed
 * action; 19 keeps the address-text changes and 20 gives their text; 16 keeps the hint clicks.
 */
public final class PickupMappers implements c70.i_2<Object, Object>, c70.j_2<Object> {
    public final int kind;

    public PickupMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 20:
                return (String) ((TypedAction) obj).payload;
            default:
                // kinds 15 and 18
                return (TypedAction) obj;
        }
    }

    @Override
    public boolean test(Object obj) {
        TypedAction action = (TypedAction) obj;
        switch (kind) {
            case 16:
                return action.type == AddressInputAction.SELECT_HINT;
            default:
                // kind 19
                return action.type == AddressInputAction.ADDRESS_VALUE_CHANGED;
        }
    }
}
