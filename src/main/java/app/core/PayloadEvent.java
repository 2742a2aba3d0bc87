package app.core;

import arch.TypedAction;

/**
 * An event that names its action by an enum constant, with an optional payload; the presenters
 * switch on the type's ordinal and read the payload.
 */
public abstract class PayloadEvent extends TypedAction {
    /** The same constant as type, under the name some presenters read. */
    public final Enum action;
    /** The same object as payload, under the name some presenters read. */
    public final Object value;

    public PayloadEvent(Enum type, Object payload) {
        super(type, payload);
        this.action = type;
        this.value = payload;
    }
}
