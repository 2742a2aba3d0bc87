package cardstate;

import app.topup.ui.ScreenEvent;

/**
 * A change for the card form to show: its kind and the payload that kind carries; the event its
 * presenter renders.
 */
public class CardFormUpdate extends ScreenEvent {
    public CardFormUpdate(CardFormUpdateType type, Object payload) {
        super(type, payload);
    }
}
