/*
 * Shared state behind AccountCountLoader: the per-key counts it reads, the pending flag and
 * loadState it checks and replaces, and the bus it sends through. Construction also subscribes a
 * StepFunction(5, this, ItemFormatter(2)) to bus id 963.
 */
package app.dispatch10;

import bus.MessageBus;

import format.ItemFormatter;

import java.util.HashMap;

import app.tiles.StepFunction;

public final class AccountCounterStore {

    public final PaymentHub session;
    public final y70.h_2 stateSubject;
    public final HashMap counts;
    public boolean pending;
    public final MessageBus bus;
    public y70.d_2 loadState;

    public AccountCounterStore(MessageBus bus, PaymentHub session) {
        this.stateSubject = new y70.h_2();
        this.counts = new HashMap<>();
        this.pending = false;
        this.bus = bus;
        this.session = session;

        ItemFormatter formatter = new ItemFormatter(2);

        bus.subscribe(963, new StepFunction(5, this, formatter));
    }
}
