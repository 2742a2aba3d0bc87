/*
 * Bonus event whose Enum type and payload go to ViewEvent unchanged.
 */
package app.events;

import app.event.ViewEvent;

public final class BonusEvent extends ViewEvent {

    public BonusEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
