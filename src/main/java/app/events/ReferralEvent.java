/*
 * Referral event that passes any Enum type and its payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class ReferralEvent extends TypedEvent {

    public ReferralEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
