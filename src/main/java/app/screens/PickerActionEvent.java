package app.screens;

import app.base.TypedEvent;

/**
 * A picker action event: the PickerActionType that names it and its payload.
 */
public final class PickerActionEvent extends TypedEvent {

    public PickerActionEvent(PickerActionType type, Object payload) {
        super(type, payload);
    }
}
