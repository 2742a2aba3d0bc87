package app.topup.ui;

import java.util.Map;

/**
 * The transactions to show, by their key, and whether any of them is still pending.
 */
public final class TransactionList {
    public final Map transactions;
    public final boolean hasPending;

    public TransactionList(Map transactions, boolean hasPending) {
        this.transactions = transactions;
        this.hasPending = hasPending;
    }
}
