/*
 * Save place event handing its Enum type and payload to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class SavePlaceEvent extends TypedEvent {

    public SavePlaceEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
