package app.order.events;

import event.EnumEvent;

/** An event from the trip screen's view: a {@link TripUiEventType} and its payload. */
public final class TripUiEvent extends EnumEvent {
    public TripUiEvent(TripUiEventType type, Object payload) {
        super(type, payload);
    }
}
