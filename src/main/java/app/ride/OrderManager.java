package app.ride;

import app.dispatch10.ScreenDispatcher;

/** Sends the order's route points to the server through its dispatcher. */
public final class OrderManager {
    public final ScreenDispatcher dispatcher;

    public OrderManager(ScreenDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
