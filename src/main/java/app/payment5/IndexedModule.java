package app.payment5;

/**
 * A module of the graph, told apart by its index.
 */
public final class IndexedModule {
    public final int index;

    public IndexedModule(int index) {
        this.index = index;
    }
}
