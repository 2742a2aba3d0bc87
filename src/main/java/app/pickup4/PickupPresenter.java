/*
 * Presents the pickup field, route point 0. attach subscribes to the model's states and service
 * status: combined ready values reach EventDispatcher kind 0, which records armed and may run
 * onReady or onPickup, and availability changes reach kind 1 as events. onStart sets pickupReady
 * and runs onPickup if armed is already true. Between them, onPickup can run whether the ready
 * signal or the start comes first, provided the field is focused. transform and compose build
 * operator chains whose side effects also pass through EventDispatcher.
 */
package app.pickup4;

import app.order.ui.FocusState;
import app.order.ui.PickupAction;
import app.order2.OrderModel;
import app.route.RoutePoint;
import app.route2.RouteController;
import app.ui5.DispatchTask;

import common.CommonFunctions;
import functions.Callbacks;
import disposables.Subscription;
import disposables.SubscriptionGroup;
import editor.RouteFieldPresenter;
import subjects.ChangeListener;
import hooks.AssemblyHooks;
import observers.CallbackObserver;
import operators.FilterOperator;
import operators.MapOperator;
import operators.PeekOperator;
import reactive.EventStream;
import states.ModelFunctions;

import java.util.function.Consumer;

public final class PickupPresenter extends RouteFieldPresenter {
    public final Runnable onReady;
    public final Runnable onPickup;

    /**
     * pickupReady is set only by onStart and is never cleared here; armed holds the latest
     * combined ready value from attach.
     */
    public boolean pickupReady, armed;

    /**
     * Merged into transform's output, so its emissions also reach the peek step and the final
     * mapping.
     */
    public final ChangeListener subscriptions = new ChangeListener();

    public PickupPresenter(Consumer consumer, OrderModel options,
                    DispatchTask onReady, DispatchTask onPickup) {
        super(consumer, options);
        this.onReady = onReady;
        this.onPickup = onPickup;
    }

    // Maps the input, filters it twice, merges in the change stream and reports each value before the final mapping.
    @Override
    public final EventStream transform(EventStream stream) {
        EventStream mapped = AssemblyHooks.onAssembly(new MapOperator(stream, new RouteFunctions(2), 3));
        EventStream checked = AssemblyHooks.onAssembly(new FilterOperator(mapped, new RouteFunctions(4), 5));
        EventStream merged = EventStream.merge(
                AssemblyHooks.onAssembly(new FilterOperator(checked, new RouteFunctions(5), 5)), subscriptions);
        // Kind 2 posts the current point 0 as the edit value for every value passing here, merged
        // ones included.
        EventStream peeked = AssemblyHooks.onAssembly(new PeekOperator(merged, new EventDispatcher(this, 2),
                Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION));
        return AssemblyHooks.onAssembly(new MapOperator(peeked, new RouteFunctions(6), 3));
    }

    // Watches the model's state and service status and keeps both subscriptions.
    @Override
    public final void attach() {
        OrderModel orderModel = (OrderModel) model;
        EventStream states = orderModel.states;
        // distinctUntilChanged with an identity key drops consecutive repeats, so later steps see
        // only changes.
        EventStream availability = AssemblyHooks.onAssembly(new MapOperator(states, new ModelFunctions(orderModel, 1), 3))
                .distinctUntilChanged(Callbacks.IDENTITY);
        EventStream checked = AssemblyHooks.onAssembly(new FilterOperator(availability, new CommonFunctions(21), 5));
        EventStream entries = AssemblyHooks.onAssembly(new MapOperator(checked, new CommonFunctions(22), 3))
                .distinctUntilChanged(Callbacks.IDENTITY);
        EventStream updates = orderModel.serviceStatus.updates;
        EventStream status = AssemblyHooks.onAssembly(new MapOperator(updates, new RouteFunctions(10), 3));
        // Concatenating just(FALSE) gives the status side an initial false, so combineLatest can
        // emit as soon as entries emits, before any status update arrives.
        EventStream combined = EventStream.combineLatest(entries,
                EventStream.concat(EventStream.just(Boolean.FALSE), status), new RouteFunctions(3));
        CallbackObserver readyObserver = new CallbackObserver(new EventDispatcher(this, 0), Callbacks.ERROR_MISSING);
        combined.subscribe(readyObserver);

        // A second, separate subscription to the same states, mapped the same way, feeds the
        // availability events.
        EventStream laterStates = orderModel.states;
        EventStream serviceAvailability = AssemblyHooks.onAssembly(
                new MapOperator(laterStates, new ModelFunctions(orderModel, 1), 3)).distinctUntilChanged(Callbacks.IDENTITY);
        CallbackObserver availabilityObserver = new CallbackObserver(new EventDispatcher(this, 1), Callbacks.ERROR_MISSING);
        serviceAvailability.subscribe(availabilityObserver);
        ((SubscriptionGroup) subscriptionGroup).addAll(new Subscription[] {readyObserver, availabilityObserver});
    }

    /** Whether the pickup, point 0 of the route, has an address or a place already. */
    public boolean isFilled() {
        RoutePoint point = ((RouteController) route).getPoint(0);
        return point != null && point.isFilled();
    }

    @Override
    public final FocusState getInitialState() {
        // The initial state has both FocusState flags true, while getState always returns both
        // false.
        return new FocusState(true, true);
    }

    @Override
    public final FocusState getState() {
        return new FocusState(false, false);
    }

    @Override
    public final PickupAction getAction() {
        return PickupAction.SET_PICKUP_VALUE;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final EventStream compose(EventStream stream) {
        EventStream mapped = AssemblyHooks.onAssembly(new MapOperator(stream, new RouteFunctions(7), 3));
        EventStream checked = AssemblyHooks.onAssembly(new FilterOperator(mapped, new RouteFunctions(8), 5));
        EventStream values = AssemblyHooks.onAssembly(new MapOperator(checked, new RouteFunctions(9), 3));
        // Kind 3 takes EventDispatcher's default branch, so each value here must be a
        // KeyValuePair; a blank key clears point 0.
        return AssemblyHooks.onAssembly(new PeekOperator(values, new EventDispatcher(this, 3),
                Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION));
    }

    @Override
    public final void onStart() {
        // Set before the check, so a ready value that arrives later through attach can also run
        // onPickup.
        pickupReady = true;
        if (onPickup != null && armed && isFocused()) {
            onPickup.run();
        }
    }
}
