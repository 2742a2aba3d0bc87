package event;

import events.EventBase;

/** An event naming its action by an enum constant, with the action's payload. */
public abstract class EnumEvent extends EventBase {
    public EnumEvent(Enum type, Object payload) {
        super(type, payload);
    }

    /** The payload, under the name the trip screen reads it by. */
    public Object getData() {
        return payload;
    }
}
