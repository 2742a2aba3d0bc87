package tasks;

import app.api.OrderDetails;
import app.filter2.MainPresenter;
import incoming.IncomingPayload;
import payment.route.PaymentDetails;
import pending.PendingItem;

/**
 * Hands one value to the main presenter once it has loaded. Kind 1 brings back the last order,
 * 2 a pending item, 3 an incoming payload, 4 payment details.
 */
public final class PresenterTask implements Runnable {
    public final int kind;
    public final MainPresenter presenter;
    public final Object value;

    public PresenterTask(int kind, MainPresenter presenter, Object value) {
        this.kind = kind;
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                presenter.showOrder((OrderDetails) value);
                return;
            case 2:
                presenter.showPendingItem((PendingItem) value);
                return;
            case 3:
                presenter.handlePayload((IncomingPayload) value);
                return;
            default:
                presenter.showPaymentDetails((PaymentDetails) value);
        }
    }
}
