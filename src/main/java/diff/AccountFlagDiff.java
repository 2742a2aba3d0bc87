package diff;

/** An item of a diffed list: whether another item holds the same account, and with the same flag. */
public abstract class AccountFlagDiff {
    public abstract boolean hasSameAccount(AccountFlagDiff other);

    public abstract boolean hasSameEnabled(AccountFlagDiff other);
}
