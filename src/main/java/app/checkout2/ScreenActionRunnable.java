/*
 * Runnable actions for PaymentMethodPresenter, chosen by kind. Kind 0 closes the screen after the
 * wallet check, kind 1 hides the progress shown by action 3, and other kinds select credit card
 * using the ids accepted for pendingToken.
 */
package app.checkout2;

import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.order.ui.AddCardCommand;

public final class ScreenActionRunnable implements c70.a_2 {
    public final int kind;
    public final PaymentMethodPresenter presenter;

    public ScreenActionRunnable(PaymentMethodPresenter paymentMethodPresenter, int i) {
        this.kind = i;
        this.presenter = paymentMethodPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.finish();
                return;
            case 1:
                this.presenter.updateState(AddCardCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                PaymentMethodPresenter paymentMethodPresenter = this.presenter;
                // Relies on pendingToken set by handleEvent action 3; a null token is passed
                // straight to getAcceptedUids.
                paymentMethodPresenter.selectPaymentMethod(new PaymentMethod2(PaymentType.CREDIT_CARD), paymentMethodPresenter.paymentController.getAcceptedUids(paymentMethodPresenter.pendingToken));
                return;
        }
    }
}
