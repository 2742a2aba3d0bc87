package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command to the voucher screen, with its value; the payload's class suits the VoucherAction it is sent with.
 */
public final class VoucherEvent extends TypedEvent {
    public VoucherEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
