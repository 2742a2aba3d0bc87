package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command to the receipt screen, with its value; the payload's class suits the ReceiptAction it is sent with.
 */
public final class ReceiptEvent extends TypedEvent {
    public ReceiptEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
