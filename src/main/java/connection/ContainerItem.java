package connection;

/** An item kept in a container under its key; the kind says which container keeps it. */
public final class ContainerItem {
    public final Object key;
    public final int kind;

    public ContainerItem(Object key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
