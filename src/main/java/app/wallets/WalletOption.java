package app.wallets;

/**
 * An option offered for a wallet, shown by its title.
 */
public final class WalletOption {
    public final Object id;
    public final String title;

    public WalletOption(Object id, String title) {
        this.id = id;
        this.title = title;
    }
}
