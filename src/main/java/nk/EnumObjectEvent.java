package nk;

import events.EventBase;

/** An event naming its action by an enum constant, with the action's value (its payload). */
public abstract class EnumObjectEvent extends EventBase {
    public final Object value;

    public EnumObjectEvent(Enum type, Object value) {
        super(type, value);
        this.value = value;
    }
}
