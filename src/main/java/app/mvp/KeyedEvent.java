package app.mvp;

import app.events.UiEvent;

/**
 * A screen event read as a key, the enum constant that names its action, and a value, its
 * payload.
 */
public abstract class KeyedEvent extends UiEvent {
    public final Enum key;
    public final Object value;

    public KeyedEvent(Enum key, Object value) {
        this.key = key;
        this.value = value;
    }
}
