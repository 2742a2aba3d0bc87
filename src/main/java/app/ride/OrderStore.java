package app.ride;

import reactive.Observable;

import subjects.ChangeListener;

/**
 * The orders the app keeps: the repository they are loaded through, the source of the stored
 * orders, and the streams of orders updated and removed.
 */
public class OrderStore {
    /** What gives the stored orders as they change. */
    public interface OrderSource {
        Observable observe();
    }

    public final Object repository;
    public final OrderSource source;
    public final ChangeListener added = new ChangeListener();
    public final ChangeListener updated = new ChangeListener();
    public final ChangeListener removed = new ChangeListener();

    public OrderStore(Object repository, OrderSource source) {
        this.repository = repository;
        this.source = source;
    }

    /** Each order as it is first stored. */
    public z60.l observeAdded() {
        return added;
    }

    /** Each order as it is stored again with new data. */
    public z60.l observeUpdated() {
        return updated;
    }

    /** Each order as it is taken out of the store. */
    public z60.l observeRemoved() {
        return removed;
    }
}
