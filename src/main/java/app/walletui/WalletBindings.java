package app.walletui;

import app.customer.ui2.WalletProvider;

import com.lanviren.taxi.customer.view.CustomerWalletActivity;

import java.util.function.Function;

/**
 * The wallet screen's bindings, by kind: 25, 26 and 27 find the title, the wallets list and the
 * features list of the bound wallet screen; 28 gives what a click on the add-wallet row creates a
 * wallet from (the row itself) and 29 the feature action a click chose.
 */
public final class WalletBindings implements Function {
    public final int kind;

    public WalletBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 25:
                return new WalletProvider((CustomerWalletActivity) obj, 0).invoke();
            case 26:
                return new WalletProvider((CustomerWalletActivity) obj, 1).invoke();
            case 27:
                return new WalletProvider((CustomerWalletActivity) obj, 2).invoke();
            default:
                // kinds 28 and 29
                return obj;
        }
    }
}
