package app.core;

import app.events.ValueEvent;

/**
 * An event that names its action by an enum constant, with an optional payload; the presenters
 * switch on the type's ordinal and read the payload.
 */
public abstract class PayloadEvent extends ValueEvent {
    public PayloadEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
