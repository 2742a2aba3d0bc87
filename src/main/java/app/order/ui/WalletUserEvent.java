package app.order.ui;

import app.uievent.TypedViewEvent;

/** What the user did on the wallet screen, with its value. */
public final class WalletUserEvent extends TypedViewEvent {
    public WalletUserEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
