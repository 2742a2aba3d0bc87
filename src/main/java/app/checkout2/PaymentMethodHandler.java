/*
 * Callbacks that PaymentMethodPresenter hands to its subscriptions; each shares the presenter and
 * picks its behaviour by kind. As a consumer, kind 0 selects credit card using the card returned
 * from the add-card flow. Kind 1 redraws the list after a card-store change. Other kinds store the
 * selection from a router update and then redraw. As a function, apply_2 ignores kind and turns
 * the Boolean from the wallet check into the next step.
 */
package app.checkout2;

import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.payment4.PaymentCardItem;
import app.rx.OptionalHolder;
import app.ui.factory.CardFlowAction;
import app.ui.factory.CardFlowCallback;
import app.ui.factory.CardFlowLauncher;
import c70.i_2;
import i70.k_2;
import java.util.List;

public final class PaymentMethodHandler implements c70.f_2, i_2 {
    public final int kind;
    public final PaymentMethodPresenter presenter;

    public PaymentMethodHandler(PaymentMethodPresenter paymentMethodPresenter, int i) {
        this.kind = i;
        this.presenter = paymentMethodPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentCardItem paymentCardItem = (PaymentCardItem) obj;
                PaymentMethodPresenter paymentMethodPresenter = this.presenter;
                paymentMethodPresenter.selectPaymentMethod(new PaymentMethod2(PaymentType.CREDIT_CARD), paymentMethodPresenter.paymentController.getAcceptedUids(paymentCardItem.displayName()));
                return;
            case 1:
                OptionalHolder optionalHolder = (OptionalHolder) obj;
                this.presenter.showPaymentMethods();
                return;
            default:
                List list = (List) obj;
                PaymentMethodPresenter paymentMethodPresenter2 = this.presenter;
                // A list with exactly one method makes that method the selection. An empty or
                // multi-entry list clears it to null before the list is redrawn.
                paymentMethodPresenter2.selectedPaymentMethod = list.size() == 1 ? (PaymentMethod2) list.iterator().next() : null;
                paymentMethodPresenter2.showPaymentMethods();
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        // True returns k_2.a passed through u9.i_2.t without starting anything. False runs the
        // card flow through the presenter's cardProcessor, using CardFlowAction 15 and
        // CardFlowCallback 9.
        if (((Boolean) obj).booleanValue()) {
            return u9.i_2.t(k_2.a);
        }
        PaymentMethodPresenter paymentMethodPresenter = this.presenter;
        CardFlowLauncher cardFlowLauncher = paymentMethodPresenter.cardProcessor;
        return cardFlowLauncher.runFlow(paymentMethodPresenter, new CardFlowAction(cardFlowLauncher, 15), new CardFlowCallback(cardFlowLauncher, 9));
    }
}
