package app.wallet;

/**
 * What the wallet screen shows: the back icon, the currency, the balance, the amount pending, the
 * last top-up and the top-up limit.
 */
public final class WalletViewState {
    public final Object backIcon;
    public final Object currency;
    public final Object balance;
    public final Object pendingAmount;
    public final Object lastTopUp;
    public final Object limit;

    public WalletViewState(Object backIcon, Object currency, Object balance, Object pendingAmount, Object lastTopUp, Object limit) {
        this.backIcon = backIcon;
        this.currency = currency;
        this.balance = balance;
        this.pendingAmount = pendingAmount;
        this.lastTopUp = lastTopUp;
        this.limit = limit;
    }
}
