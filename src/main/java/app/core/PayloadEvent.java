package app.core;

import app.events.UiEvent;

/**
 * An event that names its action by an enum constant, with an optional payload; the presenters
 * switch on the type's ordinal and read the payload.
 */
public abstract class PayloadEvent extends UiEvent {
    public final Enum type;
    public final Object payload;
    /** The same constant as type, under the name some presenters read. */
    public final Enum action;
    /** The same object as payload, under the name some presenters read. */
    public final Object value;

    public PayloadEvent(Enum type, Object payload) {
        this.type = type;
        this.action = type;
        this.value = payload;
        this.payload = payload;
    }
}
