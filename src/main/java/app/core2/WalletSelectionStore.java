package app.core2;

/**
 * The user's wallets as the menu reads them: the store that tells each change of the wallets, and
 * the wallet selected now.
 */
public final class WalletSelectionStore {
    /** The wallets, from the latest value on. */
    public static final class WalletsStore {
        public final y70.b_2<Object> subject = y70.b_2.I();

        public z60.l changes() {
            return subject;
        }
    }

    public final WalletsStore store = new WalletsStore();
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
