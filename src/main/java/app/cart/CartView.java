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
}
