package events;

import app.core.PayloadEvent;

/** A pickup screen action (a PlaceEditAction) with its payload. */
public final class PickupEvent extends PayloadEvent {
    public PickupEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
