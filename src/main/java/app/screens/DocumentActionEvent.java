package app.screens;

import app.base.TypedEvent;

/**
 * A document action event: the DocumentActionType that names it and its payload.
 */
public final class DocumentActionEvent extends TypedEvent {

    public DocumentActionEvent(DocumentActionType type, Object payload) {
        super(type, payload);
    }
}
