package app.events;

import nk.EnumObjectEvent;

/** What the user did on the tip screen: the action and its value. */
public final class EnumObjectEventN extends EnumObjectEvent {
    public EnumObjectEventN(Enum type, Object value) {
        super(type, value);
    }
}
