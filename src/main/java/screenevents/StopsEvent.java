package screenevents;

import app.base.TypedEvent;

/** An action of the stops editing screen with its payload. */
public final class StopsEvent extends TypedEvent {
    public StopsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
