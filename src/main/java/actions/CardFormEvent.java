package actions;

import events.EventBase;

/** What the user did on the card form: the action and its value. */
public final class CardFormEvent extends EventBase {
    public CardFormEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
