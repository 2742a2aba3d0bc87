package app.util4;

import app.dispatch13.OrderRepository;

/** Loads the passenger's trips page by page: holds the order repository the pages are asked from. */
public final class TripLoader {
    public final OrderRepository repository;

    public TripLoader(OrderRepository repository) {
        this.repository = repository;
    }
}
