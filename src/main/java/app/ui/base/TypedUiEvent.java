package app.ui.base;

import app.base.TypedEvent;

/**
 * An event that a list screen's view sends to its presenter: an action enum and its payload.
 */
public abstract class TypedUiEvent extends TypedEvent {

    public TypedUiEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
