/*
 * Callbacks for the coupons presenter, with behaviour chosen by kind. As a consumer it shows the
 * coupon list or switches coupon adding on. As a function it turns a route point into a repository
 * update of the presenter's card source: kind 1 returns that update as is, and other kinds wrap it
 * with a kind 4 instance of this class and a CouponsCallbacks.
 */
package app.filter2;

import java.util.Collection;

import core.OrderId;

import app.api.Company;

public final class RideCallbacks implements c70.f_2, c70.i_2 {
    public final int kind;
    public final CouponsPresenter presenter;

    public RideCallbacks(CouponsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                final app.util4.KeyValuePair pair = (app.util4.KeyValuePair) value;
                // The pair holds the coupons as its key and the card source as its value; the
                // company id is null when the presenter's card source has no company.
                final Collection coupons = (Collection) pair.key;
                final OrderId orderId = ((orders.CardSource) pair.value).getOrderId();
                final CouponsPresenter presenter = this.presenter;
                final Company company = ((orders.CardSource) presenter.cardSource).getCompany();
                presenter.send(commands.CouponsCommand.SHOW_COUPONS, new commands.CouponsState(coupons, company == null ? null : company.companyId, orderId));
                return;
            }
            case 2: {
                this.presenter.send(commands.CouponsCommand.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
            }
            // Kind 2 and every other value, including the 4 that apply_2 attaches, send the same
            // SHOW_COUPON_ADDING true.
            default: {
                this.presenter.send(commands.CouponsCommand.SHOW_COUPON_ADDING, Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public Object apply_2(Object value) {
        final int kind = this.kind;
        // Every kind casts the value to RoutePoint first, so any other input fails here before the
        // switch.
        final app.route.RoutePoint point = (app.route.RoutePoint) value;
        switch (kind) {
            case 1: {
                final CouponsPresenter presenter = this.presenter;
                return ((repository.DataRepository) presenter.couponRepository).update((orders.CardSource) presenter.cardSource, point);
            }
            default: {
                final CouponsPresenter presenter = this.presenter;
                final z60.a_2 update = ((repository.DataRepository) presenter.couponRepository).update((orders.CardSource) presenter.cardSource, point);
                final RideCallbacks onSubscribe = new RideCallbacks(presenter, 4);
                final z60.a_2 tracked = u9.i_2.t(new i70.r_2(update, onSubscribe, e70.e_2.d, e70.e_2.c, e70.e_2.c));
                return u9.i_2.t(new i70.j_2(tracked, new CouponsCallbacks(presenter, 1), 0));
            }
        }
    }
}
