package app.walletops;

import ui.card.WalletFooterItem;
import ui.card.WalletItem;

import java.util.function.Function;

/**
 * The wallet screen's list functions, by kind: 19 keeps the clicks on the add-wallet row, 20 gives
 * the feature (the wallet section) a click on its row chose, 21 the wallet (its id, optional) of a clicked row.
 */
public final class WalletListFunctions implements Function, c70.j_2 {
    public final int kind;

    public WalletListFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        // kind 19
        return item instanceof WalletFooterItem;
    }

    @Override
    public final Object apply(Object item) {
        if (kind == 21) {
            // The add row is no wallet: it selects none.
            return java.util.Optional.ofNullable(item instanceof WalletItem ? ((WalletItem) item).id : null);
        }
        // kind 20
        return item instanceof app.api.CardInfo ? ((app.api.CardInfo) item).type : item;
    }
}
