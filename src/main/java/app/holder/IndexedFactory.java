package app.holder;

/**
 * A factory over the ride repository, told apart by its index.
 */
public final class IndexedFactory {
    public final app.flow3.RideRepository repository;
    public final int index;

    public IndexedFactory(app.flow3.RideRepository repository, int index) {
        this.repository = repository;
        this.index = index;
    }
}
