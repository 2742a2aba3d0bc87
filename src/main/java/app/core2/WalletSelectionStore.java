package app.core2;

/**
 * The user's wallets as the menu reads them: the store that tells each change of the wallets, and
 * the wallet selected now.
 */
public final class WalletSelectionStore {
    /** The wallets, from those there now on: the wallet store the server's wallets land in. */
    public static final class WalletsStore {
        public final app.flow3.ValueStore wallets;

        WalletsStore(app.flow3.ValueStore wallets) {
            this.wallets = wallets;
        }

        public z60.l changes() {
            return z60.l.of(wallets.currentValues());
        }
    }

    public final WalletsStore store;

    public WalletSelectionStore(app.flow3.ValueStore wallets) {
        this.store = new WalletsStore(wallets);
    }
    private final y70.b_2<Object> selected = y70.b_2.I();

    /** The selected wallet, from the latest selection on. */
    public z60.l selection() {
        return selected;
    }

    /** Selects a wallet. */
    public void select(Object wallet) {
        selected.onNext(wallet);
    }
}
