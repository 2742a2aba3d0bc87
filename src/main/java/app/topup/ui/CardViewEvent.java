/*
 * A TypedEvent for the card view, pairing an enum type with a payload.
 */
package app.topup.ui;

import app.base.TypedEvent;

public final class CardViewEvent extends TypedEvent {

    public CardViewEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
