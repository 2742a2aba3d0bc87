package app.wallet;

/** The wallet's amounts as its screen shows them: balance, pending, last top-up and limit. */
public interface WalletInfo {
    Object balance();

    Object pendingAmount();

    Object lastTopUp();

    Object limit();
}
