package app.filter2;

import app.order.ui.OrderStatusAction;
import app.order.ui.ReminderEvent;

/**
 * The order details screen's stream ends, by kind: 0 and 2 keep the dispatchers' updates of the
 * screen's own order, which 1 and 3 show again; 4 passes the order chat's unread flag to the
 * screen; 5 takes a finished reload, hides the progress and shows the order again.
 */
public final class OrderDetailsCallback implements c70.j_2<Object>, c70.f_2<Object> {
    public final OrderDetailsPresenter presenter;
    public final int kind;

    public OrderDetailsCallback(OrderDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public boolean test(Object update) {
        // kinds 0 and 2
        return update == presenter.cardSource;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                presenter.post(new ReminderEvent(OrderStatusAction.SET_HAS_UNREAD_MESSAGE, value));
                return;
            case 5:
                presenter.requestObserver = null;
                presenter.post(new ReminderEvent(OrderStatusAction.SHOW_PROGRESS, Boolean.FALSE));
                presenter.showOrderInfo();
                return;
            default:
                // kinds 1 and 3
                presenter.showOrderInfo();
                return;
        }
    }
}
