package screenevents;

import app.base.TypedEvent;

/** A place picker action with its payload (the place selected). */
public final class PlacePickerEvent extends TypedEvent {
    public PlacePickerEvent(PlacePickerAction type, Object payload) {
        super(type, payload);
    }
}
