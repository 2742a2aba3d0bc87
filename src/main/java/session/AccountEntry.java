package session;

/**
 * The account a payment card item belongs to.
 */
public final class AccountEntry {
    public final Object accountId;

    public AccountEntry(Object accountId) {
        this.accountId = accountId;
    }
}
