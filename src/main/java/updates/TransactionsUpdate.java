package updates;

import java.util.List;

/**
 * A new page of an account's wallet transactions, as list rows.
 */
public final class TransactionsUpdate {
    public final Object accountId;
    public final List transactions;

    public TransactionsUpdate(Object accountId, List transactions) {
        this.accountId = accountId;
        this.transactions = transactions;
    }
}
