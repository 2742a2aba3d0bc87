package paymentform;

import app.checkout.CheckoutPresenter;

import events.CodeMode;

import java.util.function.Function;

import reactive.Observable;

/**
 * Lets a click of the payment-code screen's action button through only while the button does what
 * the kind stands for: kind 0 copies the code, kind 1 asks for a new one. Other clicks give
 * nothing.
 */
public final class PaymentInputMapper implements Function {
    public final CheckoutPresenter presenter;
    public final int kind;

    public PaymentInputMapper(CheckoutPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object click) {
        CodeMode wanted = kind == 0 ? CodeMode.COPY_CODE_TO_CLIPBOARD : CodeMode.REGENERATE_CODE;
        return presenter.selectedMethod == wanted ? Observable.just(click) : Observable.empty();
    }
}
