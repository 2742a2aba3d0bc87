package app.filter2;

import java.util.function.BiFunction;

import app.api.VerticalType;
import app.dispatch10.ScreenDispatcher;
import app.route.PagerState;

/**
 * Makes the request that opens a delivery vertical of the main screen, by kind: 0 the pager's
 * first vertical, 1 its second. The request gives the vertical's link; the ride settings and the
 * location that openDelivery hands over are not needed for it.
 */
public final class DispatchFunction2 implements BiFunction {
    public final MainPresenter presenter;
    public final int kind;

    public DispatchFunction2(MainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object rideSettings, Object location) {
        DeliveryController controller = presenter.deliveryController;
        PagerState pager = (PagerState) ((ScreenDispatcher) controller.dispatcher).state;
        VerticalType vertical = (VerticalType) (kind == 0 ? pager.firstVertical : pager.secondVertical);
        return controller.linkFor(vertical.code);
    }
}
