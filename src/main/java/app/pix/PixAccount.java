package app.pix;

/**
 * A PIX account that a wallet can be topped up from, with the account's details as the top-up screen shows them.
 */
public final class PixAccount {
    public final Object accountInfo;

    public PixAccount(Object accountInfo) {
        this.accountInfo = accountInfo;
    }
}
