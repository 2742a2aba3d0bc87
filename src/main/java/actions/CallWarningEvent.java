package actions;

import app.base.TypedEvent;

/**
 * A call warning action with its payload.
 */
public final class CallWarningEvent extends TypedEvent {
    public CallWarningEvent(CallWarningAction type, Object payload) {
        super(type, payload);
    }
}
