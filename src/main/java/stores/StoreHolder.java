package stores;

/** Holds a store for a screen; the kind tells which store it was made for. */
public final class StoreHolder {
    public final Object store;
    public final int kind;

    public StoreHolder(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
