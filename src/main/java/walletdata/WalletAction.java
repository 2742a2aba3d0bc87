package walletdata;

import app.ui.factory.ScreenProviderHost;
import app.ui.factory.TransitionFactory;

import java.util.List;
import java.util.function.Supplier;

/**
 * Builds the wallet screen that a list of payment methods opens, as the transition factory of the
 * same kind does: kind 1 the ready screen, kind 2 the top-up methods.
 */
public final class WalletAction implements Supplier {
    public final ScreenProviderHost host;
    public final List items;
    public final int kind;

    public WalletAction(ScreenProviderHost host, List items, int kind) {
        this.host = host;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new TransitionFactory(host, items, kind).get();
    }
}
