/*
 * Opens a flow for a selected list on the wallet presenter, using walletInteractor's
 * FlowController with a TransitionFactory over that list. PaymentFlowHandler passes kind 0 from
 * its kind 18 branch and kind 1 from its fallback branch, and kind 1 lands in the default branch
 * here.
 */
package app.filter2;

import java.util.List;
import java.util.function.Function;

import flowcontrol.FlowController;
import interactor.FactoryHub;
import interactor.FailureFactory;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.TransitionFactory;

public final class PaymentListLoader implements Function {

    public final int kind;
    public final WalletPresenter model;

    public PaymentListLoader(WalletPresenter walletPresenter, int i) {
        this.kind = i;
        this.model = walletPresenter;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast runs before the switch, so every kind requires a List input.
        List selected = (List) obj;
        switch (this.kind) {
            // Kind 0 uses TransitionFactory kind 7, FailureFactory kind 17 and a single
            // MixedCallbacks kind 11 step.
            case 0: {
                WalletPresenter screen = this.model;
                FactoryHub factoryHub = screen.walletInteractor;
                TransitionFactory transitionFactory = new TransitionFactory(factoryHub, selected, 7);
                FailureFactory failureFactory = new FailureFactory(factoryHub, 17);
                z60.g_2 createController = ((FlowController) factoryHub.flowController).open(
                        screen,
                        transitionFactory,
                        failureFactory);
                return u9.i_2.u(new g70.b_2(createController, new MixedCallbacks(11), 0));
            }
            // Other kinds use TransitionFactory kind 0 and FailureFactory kind 13, then chain two
            // steps with MixedCallbacks kinds 10 and 14.
            default: {
                WalletPresenter screen2 = this.model;
                FactoryHub factoryHub2 = screen2.walletInteractor;
                TransitionFactory transitionFactory = new TransitionFactory(factoryHub2, selected, 0);
                FailureFactory failureFactory = new FailureFactory(factoryHub2, 13);
                z60.g_2 createController2 = ((FlowController) factoryHub2.flowController).open(
                        screen2,
                        transitionFactory,
                        failureFactory);
                createController2 = u9.i_2.u(new g70.b_2(createController2, new MixedCallbacks(10), 0));
                return u9.i_2.u(new k70.v_2(createController2, new MixedCallbacks(14), 1));
            }
        }
    }
}
