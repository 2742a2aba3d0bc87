package app.listdiff;

/**
 * A row of the stops list that tells the list's differ whether another row stands for the same
 * stop (its key) and whether it shows the same content.
 */
public abstract class StopItemBase {
    public abstract boolean isSameKey(StopItemBase item);

    public abstract boolean isSameContent(StopItemBase item);
}
