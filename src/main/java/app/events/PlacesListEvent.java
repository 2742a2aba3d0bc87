/*
 * Places list event passing any Enum type and its payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class PlacesListEvent extends TypedEvent {

    public PlacesListEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
