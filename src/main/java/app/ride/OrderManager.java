package app.ride;

import app.dispatch10.Dispatcher;

/** Sends the order's route points to the server through its dispatcher. */
public final class OrderManager {
    public final Dispatcher dispatcher;

    public OrderManager(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
