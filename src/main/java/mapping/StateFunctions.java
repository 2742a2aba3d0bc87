package mapping;

import app.base.TypedEvent;
import app.events.PickupInputAction;
import app.route.WaypointType;
import app.util4.KeyValuePair;

import events.Event;

/**
 * The destination field's stream functions, by kind: 28 and 25 take the field's event as typed,
 * 29 keeps its focus changes, 26 its value changes, and 27 turns an entered value into the text
 * paired with the destination waypoint type.
 */
public final class StateFunctions implements c70.i_2, c70.j_2 {
    public final int kind;

    public StateFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 27) {
            return new KeyValuePair((String) ((TypedEvent) obj).payload, WaypointType.DESTINATION);
        }
        // kinds 25 and 28
        return (TypedEvent) (Event) obj;
    }

    @Override
    public boolean test(Object obj) {
        TypedEvent event = (TypedEvent) obj;
        if (kind == 29) {
            return event.type == PickupInputAction.DESTINATION_FOCUS_CHANGED;
        }
        // kind 26
        return event.type == PickupInputAction.DESTINATION_VALUE_CHANGED;
    }
}
