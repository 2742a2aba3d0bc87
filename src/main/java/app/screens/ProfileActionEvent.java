package app.screens;

import app.base.TypedEvent;

/**
 * An action on the profile screen: its ProfileActionType and an optional payload (image source, referral event).
 */
public final class ProfileActionEvent extends TypedEvent {
    public ProfileActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
