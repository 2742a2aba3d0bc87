/*
 * Supplies a value chosen by mode: mode 0 gives the result of u9.i_2.u(o_2.a), and any other mode
 * gives StoreHandOffState.OPENED_STORE.
 */
package app.util5;

import c70.k_2;

import k70.o_2;

import stores.StoreHandOffState;

public final class StoreStateSupplier
        implements k_2 {

    public final int mode;

    public StoreStateSupplier(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        return this.mode == 0 ?
                u9.i_2
                        .u(o_2.a) :
                StoreHandOffState.OPENED_STORE;
    }
}
