package actions;

import app.base.TypedEvent;

/**
 * An operation-selection event: its type and the chosen operation (may be null).
 */
public final class OperationEvent extends TypedEvent {
    public OperationEvent(OperationEventType type, Object payload) {
        super(type, payload);
    }
}
