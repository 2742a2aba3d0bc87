package app.events;

import app.base.TypedEvent;

/** An action of the saved places screen (a PlacesListAction) with its payload. */
public final class PlacesScreenEvent extends TypedEvent {
    public PlacesScreenEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
