package app.filter2;

import app.events.AddressInputAction;
import app.base.TypedEvent;

import java.util.Optional;

/**
 * The address screen's event functions, by kind: 15 and 18 take a screen event as a typed
 * event; 19 keeps the address-text changes and 20 gives their text (empty for none); 16 keeps the
 * hint clicks.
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
                return (String) ((Optional) ((TypedEvent) obj).payload).orElse("");
            default:
                // kinds 15 and 18
                return (TypedEvent) obj;
        }
    }

    @Override
    public boolean test(Object obj) {
        TypedEvent action = (TypedEvent) obj;
        switch (kind) {
            case 16:
                return action.kind == AddressInputAction.SELECT_HINT;
            default:
                // kind 19
                return action.kind == AddressInputAction.ADDRESS_VALUE_CHANGED;
        }
    }
}
