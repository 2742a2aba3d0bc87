/*
 * A payment event with an enum action and payload, built on ScreenEvent rather than BaseEvent.
 */
package app.order.ui;

import app.topup.ui.ScreenEvent;

public final class PaymentEvent extends ScreenEvent {
    public PaymentEvent(Enum e, Object obj) {
        super(e, obj);
    }
}
