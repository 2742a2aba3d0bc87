/*
 * Turns checkout order data into a stream of creation states, creating the order at most once per
 * instance and cancelling its pending request when the user declines. The constructor joins cart
 * state changes with tracker value events, and cart data changes with tracker state events, and
 * connects both with the subscriber. process receives each CreateOrderData: a complete, accepted
 * input with no cached orderStream builds the creation chain and caches it, and a complete,
 * declined input removes and finishes the matching pending request, or arms a one-time fallback on
 * the cached stream. creatingOrder, orderStream, orderRef and fallbackArmed are the state shared
 * between calls.
 */
package app.order2;

import app.api.ConfirmOrderCustomerRequest;
import app.callbacks.OrderSession;
import app.cart.CartSource;
import checkout.ErrorConsumer;
import app.checkout.OrderCreateStateRefStart;
import app.combine.OrderDataCombiner;
import app.component.OrderComponent;
import app.config.MultiHandler;
import app.core2.OrderApi;
import app.dispatch11.Dispatcher;
import tasks.TaskDispatcher;
import app.session.ComponentHolder;
import app.pickup.StreamNode;
import app.pickup.StreamSubscriber;
import requests.PendingRequest;
import app.queue.QueuedRequest;
import app.queue.RequestOutcome;
import app.requests.RequestRegistry;
import app.state2.CheckoutStateTracker;
import app.steps.HubOperation;
import app.util4.KeyValuePair;
import app.work2.ApiHandoverCallable;
import app.work2.ClassResolver;
import order.flow.CreateOrderData;
import order.flow.CreateOrderHandler;
import order.flow.CreateOrderStateRunnable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;

import m70.h0_2;
import m70.s1_2;

import u9.i_2;

import z60.l;
import z60.s_2;

public final class OrderCreateStream extends StreamNode {

    public final OrderHub orderHub;
    public final OrderSession session;
    public final ClassResolver pending;
    public final Dispatcher timer;
    public s_2 orderStream = null;
    public boolean creatingOrder;
    public ConfirmOrderCustomerRequest orderRef;
    public boolean fallbackArmed;

    public OrderCreateStream(CartSource cart, CheckoutStateTracker tracker, OrderSession session,
                             StreamSubscriber sub,
                             ClassResolver pending,
                             Dispatcher timer, OrderHub orderHub) {
        this.session = session;
        this.pending = pending;
        this.timer = timer;
        this.orderHub = orderHub;

        final l s = l.e(cart.stateChanges(), tracker.valueEvents, new MultiHandler(5));

        connect(i_2.v(new h0_2(s, new OrderCreateStateRefStart(15), 3)),
                l.e(cart.dataChanges(), tracker.stateEvents, new OrderDataCombiner(8)),
                sub);
    }

    @Override
    public final l process(Object input) {

        final CreateOrderData cod = (CreateOrderData) input;
        // A second accepted, complete input while creatingOrder is set is reported to the logger
        // rather than thrown, and only a mode-3 state is emitted.
        if (creatingOrder && cod.isComplete() && cod.userDecision.get()) {
            logger.report(new IllegalStateException("Trying to create second order by same CreateOrderStream!!! It is logical error!!!"));
            return emptyStream().l(new CreateOrderStateRunnable(this, 3));
        }
        if (cod.isComplete() && !cod.userDecision.get() || orderStream == null) {
            if (cod.isComplete() && cod.userDecision.get()) {
                // Create the order once and keep the cached result
                OrderApi api = session.client.api;
                // Each stage wraps the one before it, from the API callable through the
                // dispatcher, the hub, the handler and the error logger; the result is cached in
                // orderStream, so later inputs see a non-null stream and do not build it again.
                s_2 created = i_2.w(new s1_2(new ApiHandoverCallable(api, 1), 2));
                s_2 dispatched = i_2.w(new n70.i_2(created, new TaskDispatcher(22, this, cod), 1));
                s_2 added = i_2.w(new n70.i_2(dispatched, new HubOperation(orderHub, 11), 0));
                s_2 handled = i_2.w(new n70.i_2(added, new CreateOrderHandler(this, 6), 0));
                s_2 logged = i_2.w(new n70.e_2(handled, new ErrorConsumer(logger, 1), 1));
                orderStream = i_2.w(new n70.b_2(logged));
                l started = emptyStream().l(new CreateOrderStateRunnable(this, 7));
                s_2 combined = i_2.w(new k70.h0_2(orderStream, new CreateOrderHandler(this, 0), 4));
                l results = i_2.w(new n70.e_2(combined, new CreateOrderHandler(this, 1), 0)).n();
                // The mode-7 start state and the handled results are passed together to l.g, so a
                // single returned stream carries both.
                return l.g(started, i_2.v(new h0_2(results, new CreateOrderHandler(this, 2), 4)));
            }
            if (cod.isComplete() && !cod.userDecision.get()) {

                if (orderStream == null) {
                    return emptyStream().l(new CreateOrderStateRunnable(this, 0));
                }

                // Take the pending request of this order out of the registry
                ConfirmOrderCustomerRequest req1 = this.orderRef;
                // The registry is reached through the hub's holder, component and graph, and the
                // casts require those exact types.
                RequestRegistry registry = ((OrderComponent) ((ComponentHolder) orderHub.holder).component).graph.services.requestRegistry;

                final PendingRequest ff;
                // Iterating and removing while holding the registry's monitor keeps them from
                // interleaving with other code that locks the same object.
                synchronized (registry) {
                    Iterator iterator = registry.requests.iterator();
                    Optional found = Optional.empty();
                    while (iterator.hasNext()) {
                        PendingRequest candidate = (PendingRequest) iterator.next();
                        // Matching is by reference, not equals, against orderRef.
                        if (candidate.request != req1) {
                            continue;
                        }
                        if (candidate.isRemovable()) {
                            iterator.remove();
                            found = Optional.of(candidate);
                        }
                        // The loop stops at the first identical request even if it is not
                        // removable; found then stays empty and the fallback path below runs.
                        break;
                    }
                    ff = (PendingRequest) found.orElse(null);
                    // A queued request that has a callback is also taken out of the registry's
                    // queue.
                    if (ff != null && ff.isQueued()) {
                        QueuedRequest queued = (QueuedRequest) ff;
                        if (queued.callback != null) {
                            ((LinkedList) registry.queue).remove(queued);
                        }
                    }
                }

                // orderStream exists but the request was not found
                if (ff == null) {
                    l obs = emptyStream().l(new CreateOrderStateRunnable(this, 1));

                    // fallbackArmed limits the fallback chain to the first time no request is
                    // found; later misses return only the mode-1 state.
                    if (!fallbackArmed) {
                        fallbackArmed = true;

                        s_2 fallback = s_2.f(new KeyValuePair(null, null));
                        Objects.requireNonNull(fallback, "fallback is null");
                        s_2 resumed = i_2.w(new n70.i_2(orderStream, new e70.c_2(fallback), 2));
                        s_2 mapped = i_2.w(new n70.i_2(resumed, new CreateOrderHandler(this, 3), 0));
                        s_2 checked = i_2.w(new n70.e_2(mapped, new CreateOrderHandler(this, 4), 0));
                        l noOrderRef = i_2.w(new n70.i_2(checked, new MultiHandler(6), 1)).n();
                        l updates = i_2.v(new h0_2(noOrderRef, new CreateOrderHandler(this, 5), 4));

                        obs = l.g(obs, i_2.v(new m70.d_2(updates, new CreateOrderStateRunnable(this, 4), 3)));
                    }
                    return obs;
                }

                // The found request is completed with RequestOutcome(1) before the mode-5 state is
                // returned.
                ff.finish(new RequestOutcome(1));
            }
            return emptyStream().l(new CreateOrderStateRunnable(this, 5));
        }
        return emptyStream().l(new CreateOrderStateRunnable(this, 6));
    }

    /**
     * Every early return starts from this pair of nulls and attaches a CreateOrderStateRunnable
     * with its own mode number.
     */
    public static l emptyStream() {
        return l.v(new KeyValuePair(null, null));
    }
}
