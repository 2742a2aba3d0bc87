package app.screens;

import app.base.TypedEvent;

/**
 * A card action event: the CardActionType that names it and its payload.
 */
public final class CardActionEvent extends TypedEvent {

    public CardActionEvent(CardActionType type, Object payload) {
        super(type, payload);
    }
}
