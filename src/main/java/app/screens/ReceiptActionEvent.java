package app.screens;

import app.base.TypedEvent;

/**
 * A receipt action event: the ReceiptActionType that names it and its payload.
 */
public final class ReceiptActionEvent extends TypedEvent {

    public ReceiptActionEvent(ReceiptActionType type, Object payload) {
        super(type, payload);
    }
}
