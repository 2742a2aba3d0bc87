/*
 * Serves the payment screen's order-update stream as both filter and consumer. As a predicate,
 * kind 0 keeps only update messages whose order id equals the presenter's accountKey, and any
 * other kind lets every order through. As a consumer, it builds the result screen with
 * mpesaGateway for BY_MPESA and with cardGateway otherwise. It then stores the result in
 * paymentResult and closes the screen.
 */
package app.accountedit;

import c70.f_2;
import c70.j_2;

import payments.PaymentResult;
import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentMethod;

public final class PaymentMethodHandler implements f_2, j_2 {
    public final int kind;
    public final PaymentPresenter presenter;

    public PaymentMethodHandler(PaymentPresenter paymentPresenter, int i) {
        this.kind = i;
        this.presenter = paymentPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiPaymentOrder apiPaymentOrder = (ApiPaymentOrder) obj;
        PaymentPresenter paymentPresenter = this.presenter;
        if (paymentPresenter.paymentMethod == PaymentMethod.BY_MPESA) {
            paymentPresenter.paymentResult = (PaymentResult) paymentPresenter.mpesaGateway.createScreen(apiPaymentOrder);
        } else {
            paymentPresenter.paymentResult = (PaymentResult) paymentPresenter.cardGateway.createScreen(apiPaymentOrder);
        }
        paymentPresenter.updateView();
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                ApiUpdateTopUpPaymentOrderMessage apiUpdateTopUpPaymentOrderMessage = (ApiUpdateTopUpPaymentOrderMessage) obj;
                PaymentPresenter paymentPresenter = this.presenter;
                paymentPresenter.getClass();
                // Uses equals on the message's order id, so a match needs an id of equal value,
                // not the same object.
                return apiUpdateTopUpPaymentOrderMessage.paymentOrder.paymentOrderId.equals(paymentPresenter.accountKey);
            default:
                ApiPaymentOrder apiPaymentOrder = (ApiPaymentOrder) obj;
                this.presenter.getClass();
                return true;
        }
    }
}
