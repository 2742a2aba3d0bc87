package app.events;

import app.ui.base.TypedUiEvent;

/**
 * An event from the saved-cards view; the payload's class fits its type.
 */
public final class CardsEvent extends TypedUiEvent {

    public CardsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
