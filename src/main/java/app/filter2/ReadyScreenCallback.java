/*
 * Feeds each value handed to accept into the ReadyScreen fixed at construction, and the kind, also
 * fixed at construction, picks which of that screen's members receives it.
 */
package app.filter2;

import app.payment4.PaymentCardItem;
import app.payment7.PaymentOptions;

/**
 * Kind 0 forwards a chosen card. Every other kind stores payment options as cacheState.
 */
public final class ReadyScreenCallback implements c70.f_2 {
    public final int kind;
    public final ReadyScreen target;

    public ReadyScreenCallback(ReadyScreen target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                target.updateAttempt((PaymentCardItem) value);
                return;
            default:
                // The cast throws ClassCastException for any non-null value that is not
                // PaymentOptions, so the kind chosen must match what the stream emits.
                target.cacheState = (PaymentOptions) value;
                return;
        }
    }
}
