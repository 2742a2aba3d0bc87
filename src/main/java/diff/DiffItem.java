package diff;

/** An item of a diffed list: whether another item holds the same account, and with the same flag. */
public abstract class DiffItem {
    public abstract boolean hasSameAccount(DiffItem other);

    public abstract boolean hasSameEnabled(DiffItem other);
}
