package app.topup.ui;

/**
 * Updates the transactions view is told to apply.
 */
public enum TransactionsCommand {
    SHOW_TRANSACTIONS,
    SHOW_PROGRESS,
}
