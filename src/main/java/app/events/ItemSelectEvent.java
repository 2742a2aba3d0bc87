/*
 * Event that passes any Enum type and its payload to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class ItemSelectEvent extends TypedEvent {

    public ItemSelectEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
