package uievents;

import event.EnumEvent;

/**
 * An event from the SOS screen's view; a call carries the number to dial.
 */
public final class RescueEvent extends EnumEvent {

    public RescueEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
