package app.mvp;

import arch.TypedAction;

/**
 * A screen event read as a key, the enum constant that names its action, and a value, its
 * payload: the same two as the action's type and payload.
 */
public abstract class KeyedEvent extends TypedAction {
    public final Enum key;
    public final Object value;

    public KeyedEvent(Enum key, Object value) {
        super(key, value);
        this.key = key;
        this.value = value;
    }
}
