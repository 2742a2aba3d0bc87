package app.screens;

import app.base.TypedEvent;

/**
 * A bottom sheet action event: the BottomSheetActionType that names it and its payload.
 */
public final class BottomSheetActionEvent extends TypedEvent {

    public BottomSheetActionEvent(BottomSheetActionType type, Object payload) {
        super(type, payload);
    }
}
