package app.events;

import app.ui.ObjectEvent;

/** A list screen's event: the item action it names and the object (a position) it carries. */
public final class EnumObjectEventW extends ObjectEvent {
    public EnumObjectEventW(Enum type, Object payload) {
        super(type, payload);
    }
}
