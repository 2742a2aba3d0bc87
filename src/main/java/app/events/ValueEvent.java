package app.events;

import app.mvp.KeyedEvent;

/**
 * An action with its value, under the other names presenters read them by: the type as kind and
 * action (the payload as value, as a keyed event has it).
 */
public abstract class ValueEvent extends KeyedEvent {
    public final Enum kind;
    public final Enum action;

    public ValueEvent(Enum type, Object payload) {
        super(type, payload);
        this.kind = type;
        this.action = type;
    }
}
