package cardstate;

import app.base.TypedEvent;

/**
 * A change for the card form to show: its kind and the payload that kind carries.
 */
public class CardFormUpdate extends TypedEvent {
    public CardFormUpdate(CardFormUpdateType type, Object payload) {
        super(type, payload);
    }
}
