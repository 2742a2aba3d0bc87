package app.adapters;

/**
 * Hands one store of the report graph to the repository that reads it; kind names the store it
 * adapts.
 */
public final class StoreAdapter {
    public final Object store;
    public final int kind;

    public StoreAdapter(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
