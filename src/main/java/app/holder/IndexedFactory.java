package app.holder;

/**
 * The sync's handler, made over the ride repository and told apart by its index: the deep links the
 * sync is handed are kept in its own link repository, as any link handler keeps them.
 */
public final class IndexedFactory extends links.LinkHandler {
    public final app.flow3.RideRepository repository;
    public final int index;

    public IndexedFactory(app.flow3.RideRepository repository, int index) {
        super(new linkdata.LinkRepository());
        this.repository = repository;
        this.index = index;
    }
}
