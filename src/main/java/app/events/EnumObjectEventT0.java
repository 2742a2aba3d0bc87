package app.events;

import app.uievent.TypedViewEvent;

/** What the user did on a saved-cards screen: the action and its payload. */
public final class EnumObjectEventT0 extends TypedViewEvent {
    public EnumObjectEventT0(Enum type, Object payload) {
        super(type, payload);
    }
}
