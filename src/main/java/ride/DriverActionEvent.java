package ride;

import app.base.TypedEvent;

/**
 * What the user did about the driver, with its value; the payload's class suits the DriverActionType it is sent with.
 */
public final class DriverActionEvent extends TypedEvent {
    public DriverActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
