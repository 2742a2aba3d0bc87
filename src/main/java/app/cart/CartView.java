package app.cart;

import app.ride.CartStore;

/**
 * A view of the session's cart: every cart view reads the one shared store. As the order's source
 * of service classes it gives the cart's price estimates as they change.
 */
public final class CartView implements serviceclasses.ServiceClassRepository {
    public final CartStore store;

    public CartView(CartStore store) {
        this.store = store;
    }

    /** Sends the coupon's id to the server through the cart's client; emits the coupon it applied. */
    public z60.g_2 applyCoupon(app.model.EntityId couponId) {
        return z60.g_2.of(((bus.ServerApi) store.client).execute(couponId).toMaybe());
    }

    /** The cart's price estimates (a collection), the latest first, then each new set. */
    @Override
    public reactive.Observable observe() {
        return reactive.Observable.wrap(store.estimates);
    }
}
