package app.events;

import app.event.ViewEvent;

/** What the user did on a saved-cards screen: the action and its payload. */
public final class EnumObjectEventT0 extends ViewEvent {
    public EnumObjectEventT0(Enum type, Object payload) {
        super(type, payload);
    }
}
