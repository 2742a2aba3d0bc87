package app.screens;

import app.base.TypedEvent;

/**
 * The user acknowledged a success screen: its SuccessType and an optional payload.
 */
public final class SuccessEvent extends TypedEvent {
    public SuccessEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
