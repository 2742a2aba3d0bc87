/*
 * Serves both as a supplier of a payment screen over a PaymentSelection and as a consumer that
 * stores the answer a screen hands back. get() builds a new CouponActivationPresenter or
 * TopUpPresenter chosen by kind, and each one slides in with TO_BOTTOM. accept() only records its
 * argument in answer.
 */
package app.ui.factory;

import app.checkout3.TopUpPresenter;
import app.controllers.ChildController;
import app.filter2.CouponActivationPresenter;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import java.util.function.Supplier;
import payment.route.PaymentSelection;

public final class ViewFactory implements Supplier, java.util.function.Consumer {
    public final int kind;
    public final ScreenProviderHost host;
    public final PaymentSelection source;

    public ViewFactory(ScreenProviderHost host, PaymentSelection source, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.source = source;
    }

    /**
     * The kinds made without a selection (10, 15, 27) are the callback of the screen the host opens:
     * they keep the answer that screen hands back, which the opening flow also emits.
     */
    public ViewFactory(ScreenProviderHost host, int kind) {
        this(host, null, kind);
    }

    /** The answer the opened screen handed back; null before it has. */
    public Object answer;

    @Override
    public final void accept(Object answer) {
        // Each call overwrites the previous answer, so only the latest one is kept, and a null
        // argument puts the field back to its state before any answer.
        this.answer = answer;
    }

    @Override
    public final Object get() {
        ChildController controller;
        // Kinds 0, 2 and 3 give CouponActivationPresenter, while 1, 4 and every other kind give
        // TopUpPresenter. A factory made with the two-argument constructor has a null source,
        // which the default branch passes straight to TopUpPresenter.
        switch(this.kind) {
            case 0: {
                controller = new CouponActivationPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 1: {
                controller = new TopUpPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 2: {
                controller = new CouponActivationPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 3: {
                controller = new CouponActivationPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            case 4: {
                controller = new TopUpPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
                break;
            }
            default: {
                controller = new TopUpPresenter((ServiceProvider)this.host.provider, this.source);
                controller.transition = TransitionType.TO_BOTTOM;
            }
        }

        return controller;
    }
}
