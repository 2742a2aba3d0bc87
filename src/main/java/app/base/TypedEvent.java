package app.base;

import app.flow.FlowAction;
import app.ui.EventData;

/**
 * Event naming its action by an enum constant, with an optional payload.
 */
public abstract class TypedEvent extends EventData implements FlowAction {
    public TypedEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
