package streams;

import java.util.ArrayList;
import java.util.Collection;

import app.filter2.FlowPresenter;
import app.order.ui.SelectableItem;
import app.order.ui.OptionsCommand;
import app.order.ui.ServiceViewEvent;

/**
 * Hands what a screen's stream emits to its presenter. Kind 28: the options saved last mark the
 * matching items selected and the list is shown again. Kind 25: the referrals kept are shown as the
 * referral page's list. Kind 18: the coupons kept are shown as the coupons list's.
 */
public final class ScreenCallbacks implements c70.f_2<Object> {
    public final FlowPresenter presenter;
    public final int kind;

    public ScreenCallbacks(FlowPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 28: {
                Collection chosen = (Collection) value;
                ArrayList items = (ArrayList) presenter.state;
                for (Object item : items) {
                    ((SelectableItem) item).selected = chosen.contains(((SelectableItem) item).item);
                }
                presenter.render(new ServiceViewEvent(OptionsCommand.SHOW_OPTIONS, items));
                return;
            }
            case 25:
                presenter.send(app.order.ui.ReferralAction.SHOW_REFERRALS, new java.util.ArrayList<>((Collection) value));
                return;
            default:
                // Kind 18: the coupons kept are shown as the coupons list's (booking.MultiHandler 18).
                new booking.MultiHandler(presenter, kind).accept(value);
        }
    }
}
