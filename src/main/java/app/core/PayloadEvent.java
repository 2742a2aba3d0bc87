package app.core;

import app.mvp.KeyedEvent;

/**
 * An event that names its action by an enum constant, with an optional payload; the presenters
 * switch on the type's ordinal and read the payload.
 */
public abstract class PayloadEvent extends KeyedEvent {
    /** The same constant as type, under the name some presenters read. */
    public final Enum action;

    public PayloadEvent(Enum type, Object payload) {
        super(type, payload);
        this.action = type;
    }
}
