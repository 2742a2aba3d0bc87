package actions;

import events.EventBase;

/** What the user did on the card form: the action and its value. */
public final class CardFormEvent extends EventBase {
    /** A text the form hands on as an Optional comes as its value (null for none). */
    public CardFormEvent(Enum type, Object payload) {
        super(type, payload instanceof java.util.Optional ? ((java.util.Optional<?>) payload).orElse(null) : payload);
    }
}
