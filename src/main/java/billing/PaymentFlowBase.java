package billing;

import app.ui.factory.ScreenProviderHost;

/**
 * The payment flows' side of a screen: the service provider their screens are built from, the
 * launcher that opens them over the paying screen, and the cancellation that a page still open
 * would send when the user leaves it.
 */
public class PaymentFlowBase extends ScreenProviderHost {
    public final Object launcher;
    /** Cancels the payment of the page now open; null when none is open. */
    public z60.a_2 pendingCancel;

    public PaymentFlowBase(Object provider, Object launcher) {
        super(provider);
        this.launcher = launcher;
    }
}
