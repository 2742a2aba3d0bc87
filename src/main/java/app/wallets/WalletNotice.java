package app.wallets;

/**
 * A notice about a wallet shown in the snackbar: its text and the wallet it is about.
 */
public final class WalletNotice {
    public final String text;
    public final Object walletId;

    public WalletNotice(String text, Object walletId) {
        this.text = text;
        this.walletId = walletId;
    }
}
