/*
 * Asks the server to raise an entity's counter by one, with callers sharing one load state. Mode 0
 * of get() returns the store's loadState when one exists and an update is pending. Otherwise it
 * installs a fresh loadState and returns the wrap of a mode-1 loader. Mode 1 marks the store
 * pending, sends the cached count plus one through bus.api.updateCounter, and chains the answer
 * through CompletionCallbacks into loadState. Every loader built on one AccountCounterStore shares
 * its counts, pending flag and loadState.
 */
package app.dispatch10;

import api.CounterUpdateRequest;

import callbacks.CompletionCallback;

import java.util.HashMap;

import relay.SubjectRelay;

import response.CounterKey;

public final class AccountCountLoader implements c70.k_2 {

    /**
     * 0 selects the reuse-or-start step; any other value sends the update.
     */
    public final int payment;
    public final AccountCounterStore controller;
    public final CounterKey key;
    public AccountCountLoader(AccountCounterStore controller, CounterKey key, int payment) {
        this.payment = payment;
        this.controller = controller;
        this.key = key;
    }

    /** The count of the accounts of that entity: the counter keyed by the entity's id. */
    public AccountCountLoader(AccountCounterStore controller, app.model.EntityId entity, int payment) {
        this(controller, new CounterKey(entity), payment);
    }

    @Override
    public final Object get() {
        switch (payment) {
            case 0: {
                AccountCounterStore controller = this.controller;
                z60.a_2 state = controller.loadState;
                // start a new deferred update unless one is already pending
                if (state == null || !controller.pending) {
                    // The mode-1 loader relays into whatever controller.loadState holds when its
                    // own get() runs, so installing the fresh state first makes this the state it
                    // feeds.
                    controller.loadState = new y70.d_2();
                    CounterKey key = this.key;
                    AccountCountLoader accountLoader = new AccountCountLoader(controller, key, 1);
                    state = u9.i_2.t(new i70.h_2(accountLoader, 0));
                }
                return state;
            }
            default: {
                AccountCounterStore controller = this.controller;
                controller.pending = true;
                HashMap counts = controller.counts;
                Long zero = 0L;
                CounterKey key = this.key;
                // counts must hold Long values, or the cast throws. With no entry for the key the
                // request carries 0 + 1 = 1; with 4 stored it carries 5. The map is only read
                // here.
                Long count = (Long) counts.getOrDefault(key, zero) + 1L;
                CounterUpdateRequest request = new CounterUpdateRequest();
                request.key = key;
                request.count = count;
                z60.a_2 update = controller.bus.api.updateCounter(request);
                CompletionCallback callback = new CompletionCallback(controller, 26);
                z60.a_2 handled = u9.i_2.t(new i70.j_2(update, callback, 0));
                z60.a_2 completed = handled.h(new CompletionCallback(controller.loadState, 27));
                return completed.i(new SubjectRelay(controller.loadState, 20));
            }
        }
    }
}
