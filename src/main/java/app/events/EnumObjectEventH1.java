package app.events;

import nk.EnumObjectEvent;

/** What the user did on the trips list: the action and its value. */
public final class EnumObjectEventH1 extends EnumObjectEvent {
    public EnumObjectEventH1(Enum type, Object value) {
        super(type, value);
    }
}
