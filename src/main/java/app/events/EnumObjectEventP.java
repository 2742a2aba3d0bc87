package app.events;

import nk.EnumObjectEvent;

/** What the user did on the saved place screen: the action and its value. */
public final class EnumObjectEventP extends EnumObjectEvent {
    public EnumObjectEventP(Enum type, Object value) {
        super(type, value);
    }
}
