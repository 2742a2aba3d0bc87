package app.cart;

import app.ride.CartStore;

/**
 * A view of the session's cart: every cart view reads the one shared store.
 */
public final class CartView {
    public final CartStore store;

    public CartView(CartStore store) {
        this.store = store;
    }

    /** Sends the coupon's id to the server through the cart's client; emits the coupon it applied. */
    public z60.g_2 applyCoupon(app.model.EntityId couponId) {
        return z60.g_2.of(((bus.ServerApi) store.client).execute(couponId).toMaybe());
    }
}
