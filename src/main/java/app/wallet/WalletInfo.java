package app.wallet;

import app.model.EntityId;

import java.util.List;

/**
 * The wallet as its screen shows it: the wallet's id and its authorization transactions (as an
 * update of the wallet gives them, a pair the transactions list adds), and its amounts: balance, pending, last top-up and limit, each
 * null until known.
 */
public class WalletInfo extends app.pair.Pair {
    public final EntityId walletId;
    public final List transactions;
    public Object balance;
    public Object pendingAmount;
    public Object lastTopUp;
    public Object limit;

    public WalletInfo(EntityId walletId, List transactions) {
        super(walletId, transactions);
        this.walletId = walletId;
        this.transactions = transactions;
    }

    public Object balance() {
        return balance;
    }

    public Object pendingAmount() {
        return pendingAmount;
    }

    public Object lastTopUp() {
        return lastTopUp;
    }

    public Object limit() {
        return limit;
    }
}
