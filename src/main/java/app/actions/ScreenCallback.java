package app.actions;

import java.util.function.Function;

import app.checkout3.CopyCodeScreen;
import app.payment4.PaymentInfo;

/**
 * Hands what a screen's source gave on to the screen, by kind. Kind 21: the payment info that the
 * code screen's status source gives once the payment is confirmed; the screen keeps it as its
 * payment data and it goes on to the screen's handler.
 */
public final class ScreenCallback implements Function<Object, Object> {
    public final CopyCodeScreen screen;
    public final int kind;

    public ScreenCallback(CopyCodeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                PaymentInfo info = (PaymentInfo) value;
                screen.paymentData = info;
                return info;
            default:
                throw new IllegalStateException("No screen callback of kind " + kind);
        }
    }
}
