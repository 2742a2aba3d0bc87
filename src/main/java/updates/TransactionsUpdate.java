package updates;

import java.util.List;

/**
 * A new page of an account's wallet transactions, as list rows: the account and its rows, as a pair.
 */
public final class TransactionsUpdate extends app.pair.Pair {
    public final Object accountId;
    public final List transactions;

    public TransactionsUpdate(Object accountId, List transactions) {
        super(accountId, transactions);
        this.accountId = accountId;
        this.transactions = transactions;
    }
}
