package app.events;

import arch.TypedAction;

/**
 * An action with its value, under the other names presenters read them by: the type as kind and
 * action, the payload as value.
 */
public abstract class ValueEvent extends TypedAction {
    public final Enum kind;
    public final Enum action;
    public final Object value;

    public ValueEvent(Enum type, Object payload) {
        super(type, payload);
        this.kind = type;
        this.action = type;
        this.value = payload;
    }
}
