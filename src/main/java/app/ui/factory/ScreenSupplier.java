package app.ui.factory;

import java.util.function.Supplier;

/**
 * Builds the screen a menu item opens, as the animator factory of the same kind does: 0 the
 * settings, 1 the trips, 2 the menu screen, 5 the menu presenter, 6 the wallet, 8 the mode screen
 * that the wallet's first opening shows.
 */
public final class ScreenSupplier implements Supplier {
    public final ScreenProviderHost host;
    public final int kind;

    public ScreenSupplier(ScreenProviderHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AnimatorFactory(host, kind).get();
    }
}
