package app.bind;

/**
 * Identity of a bound item: whether another item stands for the same thing and shows the same label.
 */
public abstract class Identity {

    public abstract boolean isSameKey(Identity identity);

    public abstract boolean isSameLabel(Identity identity);
}
