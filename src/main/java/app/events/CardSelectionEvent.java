package app.events;

import app.base.TypedEvent;

/**
 * Card selection event whose Enum type and payload go to ViewEvent unchanged.
 */
public final class CardSelectionEvent extends app.event.ViewEvent {

    public CardSelectionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
