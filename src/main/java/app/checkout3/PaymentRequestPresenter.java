package app.checkout3;

import app.payment6.PaymentRequest;
import app.presenter.BasePresenter;
import screens.ScreenContext;

/** Shows one payment request: binds the request it is opened with to its screen on attach. */
public final class PaymentRequestPresenter extends BasePresenter {
    public final PaymentRequest paymentRequest;

    public PaymentRequestPresenter(ScreenContext context, PaymentRequest paymentRequest) {
        super(context);
        this.paymentRequest = paymentRequest;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        updateView(PaymentRequestCommand.SHOW_REQUEST, paymentRequest);
    }

    /** The transaction's views (TransactionDetailsActivity). */
    @Override
    public Object buildScreen() {
        return new TransactionDetailsViews();
    }

    /** What the presenter tells its screen. */
    public enum PaymentRequestCommand {
        SHOW_REQUEST
    }
}
